/*
 * One page of a paged list result: the page's items, its page number, the total row count across
 * pages and whether this is the last page. All fields are plain values read and written through
 * the getters and setters.
 */
package com.solririx.common.base;

import java.util.List;

public class BasePageBean<T> {
    private List<T> list;
    private int pageNumber;
    private int totalRow;
    private boolean lastPage;

    public List<T> getList() {
        return this.list;
    }

    public int getPageNumber() {
        return this.pageNumber;
    }

    public int getTotalRow() {
        return this.totalRow;
    }

    public boolean isLastPage() {
        return this.lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }
}
