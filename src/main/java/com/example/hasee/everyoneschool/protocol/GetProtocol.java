/*
 * Static factory methods, each of which constructs a new protocol instance bound to the given
 * activity and returns it. Nothing is cached, so two callers never share an instance. That matters
 * because each instance keeps its current URL, listeners and callback in fields that are
 * overwritten by every request.
 */
package com.example.hasee.everyoneschool.protocol;

import com.example.hasee.everyoneschool.protocol.bar.BarProtocol;
import com.example.hasee.everyoneschool.protocol.circle.CircleProtocol;
import com.example.hasee.everyoneschool.protocol.delivery.DeliveryProtocol;
import com.example.hasee.everyoneschool.protocol.login.LoginProtocol;
import com.example.hasee.everyoneschool.protocol.message.MessageProtocol;
import com.example.hasee.everyoneschool.protocol.myown.MyOwnProtocol;
import com.example.hasee.everyoneschool.protocol.station.StationProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;

/**
 * 创建全部Protocol实例简单方法
 */
public class GetProtocol {
    //圈子的协议类
    public static CircleProtocol getCirclerotocol(BaseActivity activity) {
        CircleProtocol circleProtocol = new CircleProtocol(activity);
        return circleProtocol;
    }

    //取送的协议类
    public static DeliveryProtocol getDeliveryProtocol(BaseActivity activity) {
        DeliveryProtocol deliveryProtocol = new DeliveryProtocol(activity);
        return deliveryProtocol;
    }

    //登录的协议类
    public static LoginProtocol getLoginProtocol(BaseActivity activity) {
        LoginProtocol loginProtocol = new LoginProtocol(activity);
        return loginProtocol;
    }

    //我的协议类
    public static MyOwnProtocol getMyOwnProtocol(BaseActivity activity) {
        MyOwnProtocol myOwnProtocol = new MyOwnProtocol(activity);
        return myOwnProtocol;
    }

    //消息的协议类
    public static MessageProtocol getMessageProtocol(BaseActivity activity) {
        MessageProtocol messageProtocol = new MessageProtocol(activity);
        return messageProtocol;
    }

    //校友的协议类
    public static BarProtocol getBarProtocol(BaseActivity activity) {
        BarProtocol barProtocol = new BarProtocol(activity);
        return barProtocol;
    }

    //驿站的协议类
    public static StationProtocol getStationProtocol(BaseActivity activity) {
        // A new StationProtocol each call, like the other factories.
        StationProtocol barProtocol = new StationProtocol(activity);
        return barProtocol;
    }


}
