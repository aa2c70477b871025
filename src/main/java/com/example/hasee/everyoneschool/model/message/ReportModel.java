package com.example.hasee.everyoneschool.model.message;

/**
 * Report payload with all three values kept as strings.
 */
public class ReportModel {
    public String id;
    public String type;
    public String content;
}
