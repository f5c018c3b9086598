/*
 * Serves per-paper download and preview counters, plus a paged listing that can be narrowed to the
 * papers one user has downloaded.
 */
package net.weltato.common.paper.service;

import com.we.core.db.page.Page;

import net.weltato.common.paper.param.PaperAddForm;

public interface IPaperAdditionalBaseService {

    Page list(PaperAddForm form, Page page);

    void updateDownloadNum(Long id, Long userId);

    void updatePreviewNum(Long id);

    Long getPreviewNum();

}
