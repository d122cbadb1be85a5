/*
 * Wraps a list of CategoryBean entries, and getCategoryList returns the field, possibly null.
 */
package com.brivevel.japps.bean;

import java.util.List;

public class CategoryListBean {
    public List<CategoryBean> categoryList;

    public List<CategoryBean> getCategoryList() {
        return categoryList;
    }
}
