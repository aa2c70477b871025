/* Stand-in for the EaseUI chat library (com.hyphenate.easeui), a source module that no registry
 * serves: the big-expression type handed to ChatInputMenuListener. There is no emoji art here, so
 * the input menu never hands one out. */
package com.hyphenate.easeui.domain;

/**
 * 表情（大表情）。
 */
public class EaseEmojicon {
}
