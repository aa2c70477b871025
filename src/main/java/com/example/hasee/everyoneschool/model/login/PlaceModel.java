/*
 * Holds place as a plain list of Strings, with no nested entry type.
 */
package com.example.hasee.everyoneschool.model.login;

import java.util.List;

public class PlaceModel {

    public List<String> place;
}
