package com.lorritra.qitong.model.bean;

/**
 * 新零售大分类
 */
public class BigCategoryBean {
}
