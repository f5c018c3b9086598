// Stand-in for the framework's page: bound from the query, filled by the service.
package com.we.core.db.page;

import java.util.List;

import lombok.Data;

@Data
public class Page {

    private int currentPage = 1;

    private int pageSize = 10;

    private long totalRows;

    private List<?> list;

}
