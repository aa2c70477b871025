/* Stand-in for the Easemob red-packet SDK (com.easemob.redpacketsdk), which no registry serves:
 * the presenter type of the red-packet screens (the detail screen has none). */
package com.easemob.redpacketsdk.presenter;

/**
 * 红包页面的 presenter。
 */
public interface IBasePresenter {
}
