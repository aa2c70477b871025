/*
 * Builds requests for the circle screens: two calls pass only an endpoint constant to getData2,
 * and the reply call packs the current user id and reply fields into a map for getDataMore. Each
 * call returns this object so calls can be chained.
 */
package com.example.hasee.everyoneschool.protocol.circle;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;

import java.util.HashMap;

public class CircleProtocol extends BaseProtocol<CircleProtocol> {

    public CircleProtocol(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public CircleProtocol getThis() {
        return this;
    }

    //主页关联的
    public CircleProtocol barDetails() {
        return getData2(Constants.BARDETAILS);
    }

    //校友圈列表
    public CircleProtocol alumniCircleData() {
        return getData2(Constants.ALUMNICIRCLE);
    }

    //回复
    public CircleProtocol alumniCircleReply(String name, String article_id, String content, String huifu_id, String huifu_name) {
        // All five reply fields go out exactly as given, even when null or empty, unlike the
        // message variant, which replaces a half-filled reply target with empty strings.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.userId);
        map.put("article_id", article_id);
        map.put("name", name);
        map.put("content", content);
        map.put("huifu_id", huifu_id);
        map.put("huifu_name", huifu_name);

        return getDataMore(Constants.REPLY, map);
    }
}
