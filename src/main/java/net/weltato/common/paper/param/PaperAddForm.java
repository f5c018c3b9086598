package net.weltato.common.paper.param;

import lombok.Data;

/**
 * Bound from query parameters; without userId, every paper is listed.
 */
@Data
public class PaperAddForm {

    /**
     * When set, only the papers that this user has downloaded are listed.
     */
    private Long userId;

}
