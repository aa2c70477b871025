/*
 * Holds two separate lists of posts, both of BarCardDataEntity type.
 */
package com.example.hasee.everyoneschool.model.bar;

import java.util.List;

public class PostbarFragmentModel {

        public List<BarCardDataEntity> list;
        public List<BarCardDataEntity> list2;
}
