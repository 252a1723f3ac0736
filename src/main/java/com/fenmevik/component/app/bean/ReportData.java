package com.fenmevik.component.app.bean;

/**
 * Response body of getReport, holding two integer report values.
 */
public class ReportData {
    public int cztv_report;
    public int zjrb_report;
}
