/*
 * Holds id, type and content strings, and only type starts non-null.
 */
package com.example.hasee.everyoneschool.model.message;

public class ReportModel {
    public String id;
    public String type = ""; // 举报类型：举报直接进 SendMyState，没有选类型的一步，发空串（null 会让表单构建失败）
    public String content;
}
