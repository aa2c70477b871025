/*
 * Holds name, kind, introduction and time strings, with id starting at "1". The images list and
 * the logo are File values that start null.
 */
package com.example.hasee.everyoneschool.model.station;

import java.io.File;
import java.util.ArrayList;

public class GreateMyOrganizationModel {
    public String id = "1";
    public ArrayList<File> images;
    public String name;
    public String kind;
    public String introduction;
    public String time;
    public File logo;
}
