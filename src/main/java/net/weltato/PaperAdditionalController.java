/*
 * Exposes HTTP endpoints under the paper path that list and update additional paper information.
 * Each handler passes its request data straight to the injected paper additional service. It
 * returns either the service result or a fixed success string as the response body.
 */
package net.weltato;

import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;

import net.weltato.common.paper.param.PaperAddForm;
import net.weltato.common.paper.service.IPaperAdditionalBaseService;
import net.weltato.common.question.QuestionThirdpartyConfig;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@SuppressWarnings("ALL")
@Controller
@RequestMapping("paper")
public class PaperAdditionalController {

    @Autowired
    IPaperAdditionalBaseService paperAdditionalBaseService;

    @Autowired
    QuestionThirdpartyConfig questionThirdpartyConfig;


    /**
     * 试卷附加信息分页列表
     */
    @ResponseBody
    @Pagination
    @RequestMapping(value = "/list-paper-additional", method = RequestMethod.GET)
    public Object listPaperAdditional(PaperAddForm form, Page page) {
        // Form fields and page settings are bound from query parameters and passed to the service
        // unchanged, and its result becomes the response body.
        return paperAdditionalBaseService.list(form, page);
    }


    /**
     * 更新下载次数
     */
    @ResponseBody
    @RequestMapping(value = "update-download/{id}/{userId}")
    public Object updateDownloadNum(@PathVariable("id") Long id, @PathVariable("userId") Long userId) throws Exception {
        // Both path segments must parse as Long. Any exception from the service propagates, so the
        // success string is returned only after the update completes.
        paperAdditionalBaseService.updateDownloadNum(id, userId);
        return "成功";
    }


    @ResponseBody
    @RequestMapping(value = "update-preview/{id}")
    public Object updatePreviewNum(@PathVariable("id") Long id) throws Exception {
        // Only the paper id comes from the path here, so no user id reaches the service.
        paperAdditionalBaseService.updatePreviewNum(id);
        return "成功";
    }


    @ResponseBody
    @RequestMapping(value = "preview-num")
    public Object getPreviewNum() throws Exception {
        return paperAdditionalBaseService.getPreviewNum();
    }

}
