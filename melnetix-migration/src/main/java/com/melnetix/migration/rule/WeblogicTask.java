/*
 * Holds one configuration-file rule built on MigrationTask: source and target XPath strings,
 * optional source and target attribute names, and an operation type code, all set and read through
 * plain accessors.
 */
package com.melnetix.migration.rule;

/** 规则-配置文件类
 */
public class WeblogicTask extends MigrationTask {

  /** 源位置xpath,实际 Xpath 目录i是 源文件名称*/
  private String sxpath;
  /** 目标位置xpath */
  private String  txpath;
  /** 指定源属性(为空时为element类型)*/
  private String  sattr;
  /** 指定转换属性的名称(为空时为element类型)*/
  private String  tattr;
  /**
   * 0--替换属性或节点 默认
   * 1--插入属性或节点
   * 2--提取补充标签
   * 3--将xml文档放入标签
   */
  private String type;

  /**
   * A null or empty type is overwritten with "0" on first read, so the field keeps that default
   * even if setType is never called.
   */
  public String getType() {
    if(type==null || type.isEmpty())
      type = "0";
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getTattr() {
    return tattr;
  }

  public void setTattr(String tattr) {
    this.tattr = tattr;
  }

  public String getSxpath() {
    return sxpath;
  }

  public void setSxpath(String sxpath) {
    this.sxpath = sxpath;
  }

  public String getTxpath() {
    return txpath;
  }

  public void setTxpath(String txpath) {
    this.txpath = txpath;
  }

  public String getSattr() {
    return sattr;
  }

  public void setSattr(String sattr) {
    this.sattr = sattr;
  }

  @Override
  public String toString() {
    // Leaves out type; getName() comes from MigrationTask.
    return "WeblogicTask{" +
            "name='" + getName() +   '\''+
            "sxpath='" + sxpath + '\'' +
            ", txpath='" + txpath + '\'' +
            ", sattr='" + sattr + '\'' +
            ", tattr='" + tattr + '\'' +
            '}';
  }
}
