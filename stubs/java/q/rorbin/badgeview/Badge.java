/* Stand-in for the QBadgeView library's Badge (q.rorbin.badgeview), which no registry serves:
 * the chained settings of a number badge. */
package q.rorbin.badgeview;

public interface Badge {
    /**
     * 0 隐藏徽章
     */
    Badge setBadgeNumber(int number);

    /**
     * 非精确模式下超过 99 显示 "99+"
     */
    Badge setExactMode(boolean isExact);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextColor(int color);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgePadding(float padding, boolean isDpValue);

    /**
     * android.view.Gravity 的组合，如 Gravity.END | Gravity.TOP
     */
    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setShowShadow(boolean showShadow);
}
