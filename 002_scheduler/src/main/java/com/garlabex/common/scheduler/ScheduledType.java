package com.garlabex.common.scheduler;

/**
 * Says how a schedule is given: as an expression or by field name.
 */
public enum ScheduledType { // 定时方式
	EXPRESSION, // 表达式
	FIELD_NAME // fieid name 
}
