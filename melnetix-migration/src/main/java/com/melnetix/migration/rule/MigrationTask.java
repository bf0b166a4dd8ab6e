/*
 * Holds one rule read from the rule file: where to read (source file and element), where to write
 * (target file and element), an optional value, and which handler class and method to run under a
 * task name. The enable flag starts true and only setEnable changes it, so a rule without that
 * attribute runs.
 */
package com.melnetix.migration.rule;

/** 规则-迁移任务，对应规则文件根节点下的一个子节点
 */
public class MigrationTask {

  /** 源文件名称 */
  private String source;
  /** 源节点 */
  private String selement;
  /** 目标文件名称 */
  private String target;
  /** 目标节点 */
  private String telement;
  /** 值 */
  private String value;
  /** 处理类的全限定名 */
  private String serviceName;
  /** 处理方法，为空时为 dealTask */
  private String method;
  /** 任务名称 */
  private String name;
  /** 是否处理，规则中没有 enable 属性时处理 */
  private boolean enable = true;

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public String getSelement() {
    return selement;
  }

  public void setSelement(String selement) {
    this.selement = selement;
  }

  public String getTarget() {
    return target;
  }

  public void setTarget(String target) {
    this.target = target;
  }

  public String getTelement() {
    return telement;
  }

  public void setTelement(String telement) {
    this.telement = telement;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public String getServiceName() {
    return serviceName;
  }

  public void setServiceName(String serviceName) {
    this.serviceName = serviceName;
  }

  public String getMethod() {
    return method;
  }

  public void setMethod(String method) {
    this.method = method;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public boolean getEnable() {
    return enable;
  }

  /**
   * Unboxes the argument, so passing null throws NullPointerException rather than clearing the
   * flag.
   */
  public void setEnable(Boolean enable) {
    this.enable = enable;
  }

  @Override
  public String toString() {
    // Quotes each string field, so an unset one prints as 'null', for example name='null'.
    return "MigrationTask{" +
            "name='" + name + '\'' +
            ", serviceName='" + serviceName + '\'' +
            ", method='" + method + '\'' +
            ", source='" + source + '\'' +
            ", selement='" + selement + '\'' +
            ", target='" + target + '\'' +
            ", telement='" + telement + '\'' +
            ", value='" + value + '\'' +
            ", enable=" + enable +
            '}';
  }
}
