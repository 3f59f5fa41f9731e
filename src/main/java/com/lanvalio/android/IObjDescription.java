package com.lanvalio.android;

/*
 * 功能：对象描述接口
 */
public interface IObjDescription {
	/**
	 * 获取一个对象的唯一标识
	 */
	public String getUniqueIdentifier();
}
