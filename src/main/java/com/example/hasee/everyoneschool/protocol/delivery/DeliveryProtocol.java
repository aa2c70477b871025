/*
 * Wraps the courier-delivery requests: each method either hands an endpoint constant straight to
 * getData2 or fills a string map with form fields and passes it, with the endpoint, to
 * getDataMore. Requests made for the signed-in user read MyApplication.userId at call time, so it
 * must be set before those methods run. Every method returns this protocol object so calls can be
 * chained.
 */
package com.example.hasee.everyoneschool.protocol.delivery;

import com.example.hasee.everyoneschool.MyApplication;
import com.example.hasee.everyoneschool.conf.Constants;
import com.example.hasee.everyoneschool.protocol.BaseProtocol;
import com.example.hasee.everyoneschool.ui.activity.BaseActivity;

import java.util.HashMap;

public class DeliveryProtocol extends BaseProtocol<DeliveryProtocol> {

    public DeliveryProtocol(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public DeliveryProtocol getThis() {
        return this;
    }

    public DeliveryProtocol idDelivery() {
        return getData2(Constants.IS_DELIVERY);
    }

    //快递列表
    public DeliveryProtocol deliveryList() {
        // Unlike idDelivery and toBeCourier, the two list calls pass false as an extra argument to
        // getData2.
        return getData2(Constants.DELIVERY_LIST,false);
    }
    //快递过往列表
    public DeliveryProtocol deliveryExpressList() {
        return getData2(Constants.DELIVERY_EXPRESS_LIST, false);
    }
    //删除订单
    public DeliveryProtocol deleteIssueDelivery(String kuaidi_id) {
        // Deleting a posted order, cancelling it and deleting a sent order differ only in the
        // endpoint constant; each sends just kuaidi_id.
        HashMap<String, String> map = new HashMap<>();
        map.put("kuaidi_id", kuaidi_id);
        return getDataMore(Constants.DELETE_DELIVERY, map);
    }

    //取消订单
    public DeliveryProtocol cancelIssueDelivery(String kuaidi_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("kuaidi_id", kuaidi_id);
        return getDataMore(Constants.CANCEL_DELIVERY, map);
    }

    //删除派送订单
    public DeliveryProtocol deleteSendDelivery(String kuaidi_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("kuaidi_id", kuaidi_id);
        return getDataMore(Constants.DELETE_SEND_DELIVERY, map);
    }

    //确认取货
    public DeliveryProtocol takeDelivery(String kuaidi_id, String money, String qianpwd) {
        // The amount and the qianpwd value travel as plain form fields next to the order id and
        // the current user id.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.userId);
        map.put("kuaidi_id", kuaidi_id);
        map.put("money", money);
        map.put("qianpwd", qianpwd);
        return getDataMore(Constants.TAKE_DELIVERY, map);
    }

    //抢单
    public DeliveryProtocol grabDelivery(String kuaidi_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.userId);
        map.put("kuaidi_id", kuaidi_id);
        return getDataMore(Constants.GRAB, map);
    }

    //举报快递信息
    public DeliveryProtocol reportDelivery(String jubao_id, String content, String type, String status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.userId);
        map.put("jubao_id", jubao_id);
        map.put("content", content);
        map.put("type", type);
        map.put("status", status);
        return getDataMore(Constants.REPORT_DELIVERY, map);
    }

    //成为校园快递员
    public DeliveryProtocol toBeCourier() {
        return getData2(Constants.TO_BE_COURIER);
    }

    //我的发布快递列表
    public DeliveryProtocol myIssueDeliveryList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.userId);
        // The user id is the only field, and the trailing false matches the flag used by the list
        // calls above.
        return getDataMore(Constants.MY_DELIVERY_LIST, map, false);
    }

    //派送快递列表
    public DeliveryProtocol mySendD1eliveryList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.userId);
        return getDataMore(Constants.MY_SEND_DELIVERY_LIST, map, false);
    }

    //发布快递
    public DeliveryProtocol issueDelivery(String name, String tel, String Kuaidiname, String Kuaidinumber, String address1, String date, String stime, String address2, String note) {
        // Parameter order differs from the field names: date is sent as stime2, stime as stime,
        // and Kuaidiname and Kuaidinumber go out under lowercase keys.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.userId);
        map.put("name", name);
        map.put("tel", tel);
        map.put("kuaidiname", Kuaidiname);
        map.put("kuaidinumber", Kuaidinumber);
        map.put("stime", stime);
        map.put("stime2",date);
        map.put("address1", address1);
        map.put("address2", address2);
        map.put("note", note);
        return getDataMore(Constants.ISSEU_DELIVERY, map);
    }

    //发布多个快递
    public DeliveryProtocol issueMoreDelivery(String json) {
        // Several deliveries arrive already serialized as one JSON string and are sent in the
        // single kuaidi field; the user id is also printed to standard output.
        System.out.println("快递信息user_id" + MyApplication.userId);
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", MyApplication.userId);
        map.put("kuaidi", json);
        return getDataMore(Constants.ISSEU_MORE_DELIVERY, map);
    }

    //获取订单评价
    public DeliveryProtocol getCourierEvaluate(String orders) {
        HashMap<String, String> map = new HashMap<>();
        // The argument is sent under the key orders_id, not kuaidi_id.
        map.put("orders_id", orders);
        return getDataMore(Constants.GET_COURIER_ECALUATE, map);
    }

    //获取轮播图
    public DeliveryProtocol getLunboInof() {
        HashMap<String, String> map = new HashMap<>();
        map.put("orders_id", "00");
        return getDataMore(Constants.GET_CAROUSEL_DATA, null);
    }

    //给快递员评价
    public DeliveryProtocol toCourierEvaluate(String zhunshi, String shuai, String zhishu,
                                              String xingdonggao, String jinpai, String woniu, String limao, String xingdongman, String kuaidi_id, String xing) {
        // Each rating argument becomes a form field of the same name, alongside kuaidi_id and
        // xing; none is checked, so null values go into the map as given.
        HashMap<String, String> map = new HashMap<>();
        map.put("zhunshi", zhunshi);
        map.put("shuai", shuai);
        map.put("zhishu", zhishu);
        map.put("xingdonggao", xingdonggao);
        map.put("jinpai", jinpai);
        map.put("woniu", woniu);
        map.put("limao", limao);
        map.put("xingdongman", xingdongman);
        map.put("kuaidi_id", kuaidi_id);
        map.put("xing", xing);
        return getDataMore(Constants.TO_COURIER_ECALUATE, map);
    }
}
