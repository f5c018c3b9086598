/*
 * Starts the whole application on an in-memory H2 database and drives its HTTP endpoints through
 * MockMvc. It checks configuration binding, the heartbeat replies, preview counting and the
 * per-user paged download listing. No test rolls back its writes, and all tests share one context
 * and database. Each test therefore uses its own paper and user ids, so its rows do not disturb
 * the others' assertions.
 */
package net.weltato;

import net.weltato.common.question.QuestionThirdpartyConfig;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

/**
 * MODE=MySQL lets H2 accept the ON DUPLICATE KEY UPDATE upsert. DATABASE_TO_LOWER lowercases
 * unquoted names, so result keys such as download_num match the JSON paths checked below.
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:test;MODE=MySQL;DATABASE_TO_LOWER=TRUE")
@AutoConfigureMockMvc
class ApplicationTest {

    @Autowired
    MockMvc mockMvc;

    @Autowired
    QuestionThirdpartyConfig questionThirdpartyConfig;

    @Test
    void startsWithConfigProperties() {
        assertEquals(1, questionThirdpartyConfig.getQuestionThirdpartyType());
    }

    @Test
    void alive() throws Exception {
        mockMvc.perform(get("/heartbeat/alive")).andExpect(content().string("I'm alive!!! Don't worry ^_^"));
    }

    @Test
    void sendPublishes() throws Exception {
        mockMvc.perform(get("/heartbeat/send")).andExpect(content().string("true"));
    }

    @Test
    void previewsAreCounted() throws Exception {
        mockMvc.perform(get("/paper/update-preview/1")).andExpect(content().string("成功"));
        mockMvc.perform(get("/paper/update-preview/1"));
        // The preview total sums every paper's row, so 2 holds only because no other test records
        // previews.
        mockMvc.perform(get("/paper/preview-num")).andExpect(content().string("2"));
    }

    @Test
    void downloadIsListedForItsUser() throws Exception {
        mockMvc.perform(get("/paper/update-download/2/9")).andExpect(content().string("成功"));
        // User 9 has one download, of paper 2, so the filtered count is 1 and that paper's
        // download counter is 1.
        mockMvc.perform(get("/paper/list-paper-additional?userId=9"))
                .andExpect(jsonPath("$.totalRows").value(1))
                .andExpect(jsonPath("$.list[0].id").value(2))
                .andExpect(jsonPath("$.list[0].download_num").value(1));
    }

    @Test
    void listPages() throws Exception {
        mockMvc.perform(get("/paper/update-download/3/7"));
        mockMvc.perform(get("/paper/update-download/4/7"));
        // User 7 has downloaded papers 3 and 4. Page 2 with size 1 has offset (2 - 1) * 1 = 1,
        // which skips paper 3 and returns only paper 4, while totalRows still counts both.
        mockMvc.perform(get("/paper/list-paper-additional?userId=7&currentPage=2&pageSize=1"))
                .andExpect(jsonPath("$.totalRows").value(2))
                .andExpect(jsonPath("$.list.length()").value(1))
                .andExpect(jsonPath("$.list[0].id").value(4));
    }

}
