/*
 * Pairs a run's input and output paths with its queue of pending rule tasks.
 */
package com.melnetix.migration.rule;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;

/** 任务管理器：保存输入、输出路径和待处理的任务队列
 */
public class MigrationTaskManger {

  private String inputPath;
  private String outputPath;
  /** 任务队列，未设置规则时为空队列 */
  private BlockingQueue<MigrationTask> task = new LinkedBlockingDeque<MigrationTask>();

  public MigrationTaskManger(String inputPath, String outputPath) {
    this.inputPath = inputPath;
    this.outputPath = outputPath;
  }

  public BlockingQueue<MigrationTask> getTask() {
    return task;
  }

  public void setTask(BlockingQueue<? extends MigrationTask> task) {
    // Copies the elements into a fresh deque, so later changes to the argument do not reach the
    // manager, while getTask hands out the live queue itself.
    this.task = new LinkedBlockingDeque<MigrationTask>(task);
  }
}
