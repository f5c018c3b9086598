/*
 * Keeps per-paper download and preview counters in paper_additional through JdbcTemplate. An
 * upsert creates a paper's row on its first hit. Each download also adds a user row to
 * paper_download, and that table drives the per-user filter of the listing. The count and the page
 * query share one filter, so totalRows always matches the set the list is drawn from.
 */
package net.weltato.common.paper.service.impl;

import com.we.core.db.page.Page;

import net.weltato.common.paper.param.PaperAddForm;
import net.weltato.common.paper.service.IPaperAdditionalBaseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PaperAdditionalBaseServiceImpl implements IPaperAdditionalBaseService {

    /**
     * Both placeholders take the same user id. A null id makes the first test true and lets every
     * paper through. Otherwise, only ids found in that user's downloads pass. The cast lets the
     * database type a bare null parameter.
     */
    private static final String FILTER = " FROM paper_additional WHERE CAST(? AS BIGINT) IS NULL"
            + " OR id IN (SELECT paper_id FROM paper_download WHERE user_id = ?)";

    @Autowired
    JdbcTemplate jdbcTemplate;

    @Override
    public Page list(PaperAddForm form, Page page) {
        Long userId = form.getUserId();
        page.setTotalRows(jdbcTemplate.queryForObject("SELECT COUNT(*)" + FILTER, Long.class, userId, userId));
        // The offset is (currentPage - 1) * pageSize, so page 2 with size 1 skips one row.
        // Ordering by id keeps the pages stable between requests.
        page.setList(jdbcTemplate.queryForList("SELECT id, download_num, preview_num" + FILTER
                        + " ORDER BY id LIMIT ? OFFSET ?",
                userId, userId, page.getPageSize(), (page.getCurrentPage() - 1) * page.getPageSize()));
        return page;
    }

    /**
     * The counter increment and the download row commit or roll back together, so a failed insert
     * leaves the count unchanged.
     */
    @Override
    @Transactional
    public void updateDownloadNum(Long id, Long userId) {
        count("download_num", id);
        jdbcTemplate.update("INSERT INTO paper_download (paper_id, user_id) VALUES (?, ?)", id, userId);
    }

    @Override
    public void updatePreviewNum(Long id) {
        count("preview_num", id);
    }

    @Override
    public Long getPreviewNum() {
        // COALESCE yields 0 instead of null when the table has no rows.
        return jdbcTemplate.queryForObject("SELECT COALESCE(SUM(preview_num), 0) FROM paper_additional", Long.class);
    }

    /**
     * The column name is joined into the SQL text, and the callers here pass only literal names.
     * The upsert inserts the id with a count of 1, or adds 1 to the existing row's count.
     */
    private void count(String column, Long id) {
        jdbcTemplate.update("INSERT INTO paper_additional (id, " + column + ") VALUES (?, 1)"
                + " ON DUPLICATE KEY UPDATE " + column + " = " + column + " + 1", id);
    }

}
