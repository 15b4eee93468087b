package com.garlabex.common.scheduler;

/**
 * Kind of value a setting holds: an expression, a bean name or a Spring expression.
 */
public enum ValueType { // 定义对象类型
    EXPRESSION, // 表达式
    BEANNAME,  // 名字
    SPEL // spring expression
}
