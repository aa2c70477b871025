/*
 * Holds the client's server endpoint addresses as static strings. Each address is built by joining
 * a base address, the shared prefix PINJIE and a controller/action path such as Index/login. The
 * base comes from the nested URLS class, which reads the JVM system property
 * everyoneschool.baseurl and falls back to a fixed default, so setting that one property moves
 * every endpoint at once. All joining happens while Constants is statically initialized; that
 * first read of URLS.BASEURL also initializes URLS. The resulting strings are fixed from then on,
 * and later writes to BASEURL or PINJIE leave every already-built address unchanged. The class
 * also carries the WeChat app identifier and inherits from LogUtils.
 */
package com.example.hasee.everyoneschool.conf;

import com.hyphenate.easeui.utils.LogUtils;

/**
 * Every field here is static, so callers read them as Constants.NAME without creating an instance.
 * Inheriting LogUtils also makes any static members LogUtils declares reachable through the
 * Constants name. Most URL fields are neither final nor built from constant expressions, so each
 * read goes through the class at run time, and reassigning one field changes only that field,
 * never the others built alongside it.
 */
public class Constants extends LogUtils {
    //微信
    public static final String APP_ID="YOUR_WECHAT_APP_ID";
    /**
     * Gives the base address a single definition. Java initializes this nested class the first
     * time Constants' static initializers read URLS.BASEURL, and that happens before any endpoint
     * string is assembled, so every field below sees the resolved base.
     */
    public static final class URLS {

        /**
         * Resolved exactly once, from the system property everyoneschool.baseurl or from the fixed
         * default when the property is unset. The property therefore has to be set before
         * Constants or URLS is first used; setting it afterwards has no effect on the strings. The
         * value must end with a slash because no concatenation below adds one: LOGIN is BASEURL
         * followed directly by index.php/Api/Index/login, so a base without the final slash would
         * run the host name straight into index.php.
         */
        public static String BASEURL = System.getProperty("everyoneschool.baseurl", "http://203.0.113.10/");
    }
    /**
     * Inserted between the base address and every action path, so it keeps its trailing slash and
     * has no leading one. It must stay declared above all the URL fields. They read it by simple
     * name inside static initializers, which run in textual order, and the compiler rejects such a
     * forward reference.
     */
    public static String PINJIE ="index.php/Api/";

    /************************************************用户模块(a开头)**************************************************/
    //初始引导页
    public static String GUIDEL=URLS.BASEURL+PINJIE+"Index/boot";
    //登录
    public static String LOGIN=URLS.BASEURL+PINJIE+"Index/login";
    //密码修改
    public static  String CHANGEPASSWORD=URLS.BASEURL+PINJIE+"Index/pwd";
    //修改手机号
    public static  String PHONE=URLS.BASEURL+PINJIE+"Index/mobile";
    //发送验证码
    public static  String SEND_CODE=URLS.BASEURL+PINJIE+"Alidayu/send_sms_reg_code";
    //验证验证码
    public static String VERIFICATION_CODE=URLS.BASEURL+PINJIE+"Alidayu/sms_code_verify";
    //注册
    public static String REGISTER=URLS.BASEURL+PINJIE+"Index/register";
    //注册获取失败原因
    public static String ERRROR=URLS.BASEURL+PINJIE+"Index/error";
    //获取学校所在的地区
    public static String PLACE=URLS.BASEURL+PINJIE+"Index/place";
    //根据学校所在的省份查询市
    public static String SEARCH_PLACE=URLS.BASEURL+PINJIE+"Index/ssplace";
    //获取省份列表信息
    public static String PROVINCE=URLS.BASEURL+PINJIE+"Recruit/province";
    //获取学校列表数据
    public static String SCHOOl=URLS.BASEURL+PINJIE+"Index/school";
    //查询学校
    public static String SEARCH_SCHOOL=URLS.BASEURL+PINJIE+"Index/ssschool";
    //获取院系
    public static String DEPARTMENT=URLS.BASEURL+PINJIE+"Index/yuanxi";
    //获取学区
    public static String SECTION=URLS.BASEURL+PINJIE+"Index/xuequ";
    //获取城市列表
    public static String CITY=URLS.BASEURL+PINJIE+"Recruit/city";
    //上传位置
    public static String LOCATION=URLS.BASEURL+PINJIE+"Index/location";
    //发送regid
    public static String SEND_REGID=URLS.BASEURL+PINJIE+"Index/regid";

    /*****************************************用户模块(a结束)*********************************************/

    //校友圈
    // 校友圈获取数据
    public static  String MANXYQ=URLS.BASEURL+PINJIE+"News/manxyq";
    //上传校友圈背景图
    public static  String UP_MANBG=URLS.BASEURL+PINJIE+"myxinxi/upmanbg";

    //发布文章
    public static  String ALUMNICIRCLE=URLS.BASEURL+PINJIE+"News/xiaoyouquan";

    //获取自己的校友圈信息
    public static  String MYXYQ=URLS.BASEURL+PINJIE+"News/myxyq";

    //校友圈评论信息
    public static  String REPLY=URLS.BASEURL+PINJIE+"News/reply";

    //校友圈详情查看
    public static  String DETAILS=URLS.BASEURL+PINJIE+"News/see";
     /***************************************************校友圈模块(结束)********************************************/

     /***************************************************校友吧模块(开始)********************************************/

    //添加,修改校友吧信息
    public static String ADD_ARTICLE=URLS.BASEURL+PINJIE+"News/article_add";

    //点赞,取消点赞
    public static String DETAILS_PRAISE=URLS.BASEURL+PINJIE+"news/zan";

    //删除评论
    public static String DELETE_PRAISE=URLS.BASEURL+PINJIE+"news/deltie";

    //获取校友圈详情
    public static String BARDETAILS=URLS.BASEURL+PINJIE+"Alumni/details";

     /********************************************************************************************************/
     /************************************************快递模块(C开头)*****************************************/

    //判断用户是否实名认证
    public static  String IS_DELIVERY=URLS.BASEURL+PINJIE+"kuaidi/real";

    //获取订单列表
    public static  String DELIVERY_LIST=URLS.BASEURL+PINJIE+"kuaidi/kuaidilist";

    //获取快递列表
    public static  String DELIVERY_EXPRESS_LIST=URLS.BASEURL+PINJIE+"Kuaidi/kuaidiname";

    //获取发起订单列表
    public static  String MY_DELIVERY_LIST=URLS.BASEURL+PINJIE+"kuaidi/express_delivery";

    //获取寄出订单列表
    public static  String MY_SEND_DELIVERY_LIST=URLS.BASEURL+PINJIE+"kuaidi/express_order";

    //删除帮买帮取订单
    public static  String DELETE_DELIVERY=URLS.BASEURL+PINJIE+"kuaidi/del";

    //删除寄件订单
    public static  String DELETE_SEND_DELIVERY=URLS.BASEURL+PINJIE+"kuaidi/del2";

    //取消订单
    public static  String CANCEL_DELIVERY=URLS.BASEURL+PINJIE+"kuaidi/del3";

    //接单
    public static  String TAKE_DELIVERY=URLS.BASEURL+PINJIE+"Kuaidi/receipt";

    //帮买帮送  发布快递
    public static  String ISSEU_DELIVERY=URLS.BASEURL+PINJIE+"kuaidi/addkuaidi";

    //获取帮买帮取一对多订单列表
    public static  String ISSEU_MORE_DELIVERY=URLS.BASEURL+PINJIE+"Kuaidi/batch_kuaidi";
    //抢单
    public static  String GRAB=URLS.BASEURL+PINJIE+"kuaidi/qiangdan";

    //快递举报
    public static  String REPORT_DELIVERY=URLS.BASEURL+PINJIE+"kuaidi/kuaidi_report";

    //获取快递员评价信息
    public static  String GET_COURIER_ECALUATE=URLS.BASEURL+PINJIE+"kuaidi/evaluate";

    //快递员评价信息
    public static  String TO_COURIER_ECALUATE=URLS.BASEURL+PINJIE+"kuaidi/addevaluate";

    //成为快递员
    public static  String TO_BE_COURIER=URLS.BASEURL+PINJIE+"kuaidi/kuaidiyuan";
    /*********************************************快递模块(C)*********************************************/


    /*********************************************校友展(D开头)*********************************************/

    //获取轮播图数据
    public static  String GET_CAROUSEL_DATA=URLS.BASEURL+PINJIE+"Index/lunbo ";

    //获取轮播图详情(WebView)
    public static  String GET_LUNBO_INOF=URLS.BASEURL+PINJIE+"Xiaoyouzhan/lunbo";

    //获取校友廊数据
    public static  String GET_ALUMNI_LIST=URLS.BASEURL+PINJIE+"xiaoyouzhan/xiaoyoulu";

    //获取我的群组列表数据
    public static  String GET_MY_GROUPS_LIST=URLS.BASEURL+PINJIE+"xiaoyouzhan/groupsuser";

    //获取群组列表信息  附近群组 热门群组
    public static  String GET_GROUPS_INOF=URLS.BASEURL+PINJIE+"Index/qunzu";

    //通过关键字模糊搜索校友
    public static  String SEARCH_ALUMNI=URLS.BASEURL+PINJIE+"xiaoyouzhan/sousuo";

    //通过关键字模糊搜索其他好友
    public static  String SEARCH_OTHER_HAO_YOU=URLS.BASEURL+PINJIE+"xiaoyouzhan/sousuohaoyou";

    //校友通讯录获取通讯录列表数据
    public static  String GET_DIRECTORY_LIST=URLS.BASEURL+PINJIE+"Index/haoyou";

    //校友通讯录添加好友
    public static  String ADD_ALUMNI_LIST=URLS.BASEURL+PINJIE+"xiaoyouzhan/haoyou";

    //校友通讯录发送好友
    public static  String DIRECTORY_ALUMNI_LIST=URLS.BASEURL+PINJIE+"xiaoyouzhan/mobilehaoyou";



    //校友展获取校友信息
    public static  String GET_ALUMNI_INOF=URLS.BASEURL+PINJIE+"xiaoyouzhan/haoyouinfo";

    //创建组织
    public static  String GREATE_ORGANIZATION=URLS.BASEURL+PINJIE+"xiaoyouzhan/addzuzhi";

    //创建组织部门
    public static  String ADD_ORGANIZATION_DEPARTMENT=URLS.BASEURL+PINJIE+"xiaoyouzhan/bumenadd";

    //获取普通组织信息列表
    public static  String GET_ORGANIZATION_INOF_LIST=URLS.BASEURL+PINJIE+"Xiaoyouzhan/xyzuzhi";

    //获取校友会信息列表
    public static  String GET_ASSOCIATION_INOF_LIST=URLS.BASEURL+PINJIE+"Xiaoyouzhan/xiaoyouhui";

    //获取我的组织信息
    public static  String GET_MY_ORGANIZATION_INOF=URLS.BASEURL+PINJIE+"Xiaoyouzhan/myzuzhilist";

    //获取组织基本信息
    public static  String GET_ORGANIZATION_INOF=URLS.BASEURL+PINJIE+"xiaoyouzhan/zzgl";

    //删除组织
    public static  String DELETE_ORGANIZATION=URLS.BASEURL+PINJIE+"Xiaoyouzhan/zzdel";

    //删除组织部门
    public static  String DELETE_ORGANIZATION_DEPARTMENT=URLS.BASEURL+PINJIE+"Xiaoyouzhan/bumendel";

    //增加基地详情照片
    public static  String ADD_ORGANIZATION_PICTURE=URLS.BASEURL+PINJIE+"Xiaoyouzhan/imgadd";

    //删除基地详情照片
    public static  String DELETE_ORGANIZATION_PICTURE=URLS.BASEURL+PINJIE+"Xiaoyouzhan/zzdel";

    //修改组织logo
    public static  String CHANGE_ORGANIZATION_ZZKOGO=URLS.BASEURL+PINJIE+"xiaoyouzhan/zzlogo";

    //部门添加基地详情,文字详情,头像
    public static  String ADD_ORGANIZATION_DEPARTMENT_AFTER=URLS.BASEURL+PINJIE+"Xiaoyouzhan/bmadd";

    //组织添加基地详情,文字详情,头像
    public static  String CHANGE_ORGANIZATION_DEPARTMENT=URLS.BASEURL+PINJIE+"Xiaoyouzhan/bumenup";

    //附近校友
    public static  String GET_SCHOOLFELLOW_NEARBY=URLS.BASEURL+PINJIE+"Xiaoyouzhan/near_friend";

    //推荐校友
    public static  String GET_SCHOOLFELLOW_RECOMMEND=URLS.BASEURL+PINJIE+"Xiaoyouzhan/tuijian_friend";

    /*********************************************校友展模块(D结束)*******************************************/

    /************************************************************************************************************/

    /*************************************************校友吧模块(E开始)*****************************************/
    //获取热门校友吧信息
    public static String ALUMNI_BAR_HOT_ALUMNI=URLS.BASEURL+PINJIE+"alumni/hot";

    //获取校友吧信息
    public static String ALUMNI_BAR_INOF_ALUMNI=URLS.BASEURL+PINJIE+"Alumni/hot";

    //发布校友吧信息
    public static String ADD_ALUMNI_BAR=URLS.BASEURL+PINJIE+"Alumni/release";

    //获取校友吧信息条目
    public static String ALUMNI_BAR_INOF_ITEM_ALUMNI=URLS.BASEURL+PINJIE+"Alumni/details";

    //举报校友吧信息
    public static String REPORT_ALUMNI_BAR_INOF=URLS.BASEURL+PINJIE+"Alumni/report";

    //点赞和取消赞
    public static String DETAILS_ALUMNI_BAR=URLS.BASEURL+PINJIE+"Alumni/zan";

    //评论校友吧信息
    public static String REPLY_ALUMNI=URLS.BASEURL+PINJIE+"Alumni/reply";

    //收藏校友吧信息,分享校友吧信息
    public static String COLLECTION_BAR=URLS.BASEURL+PINJIE+"Alumni/forward";
    //获取收藏列表信息
    public static String GET_COLLECTION_BAR_LIST=URLS.BASEURL+PINJIE+"Myxinxi/forwardlist";

    //获取我的校友吧信息
    public static String MY_BAR_INOF=URLS.BASEURL+PINJIE+"Myxinxi/myxyb";

    //删除校友吧信息
    public static String DELETE_BAR=URLS.BASEURL+PINJIE+"Alumni/del";

    //分享数量统计
    public static String SHARE_BAR_NUM=URLS.BASEURL+PINJIE+"Alumni/zf ";
    /*************************************************学区   EB开始******************************************/

    //获取招聘列表数据
    public static  String ALUMNI_RECRUIT=URLS.BASEURL+PINJIE+"Recruit/recruit";

    //获取求职列表数据
    public static  String ALUMNI_WANTED=URLS.BASEURL+PINJIE+"Recruit/job_wanted";

    //发布招聘信息
    public static  String ISSUE_RECRUIT=URLS.BASEURL+PINJIE+"Recruit/add_recruit";

    //发布求职信息
    public static  String ISSUE_JOB_WANTED=URLS.BASEURL+PINJIE+"Recruit/add_wanted";

    //删除求职信息
    public static  String DELETE_JOB_WANTED=URLS.BASEURL+PINJIE+"Myxinxi/del";
    /**********************************************************************************************************/

    /*********************************************我的信息模块(H开头)*******************************************/

    //判断是否实名认证,提现次数
    public static String ISREAL=URLS.BASEURL+PINJIE+"myxinxi/real";

    //实名认证
    public static String REAL_NAME=URLS.BASEURL+PINJIE+"kuaidi/upload";

    //修改我的资料
    public static String CHANGE_MY_DATA=URLS.BASEURL+PINJIE+"myxinxi/upmandata";

    //修改我的头像
    public static String UP_HEAD_PIC =URLS.BASEURL+PINJIE+"myxinxi/head_pic";

    //获取我的资料
    public static String MY_DATA=URLS.BASEURL+PINJIE+"myxinxi/mandata";

    //获取求职信息
    public static String MY_JOB_DATA=URLS.BASEURL+PINJIE+"myxinxi/work";

    //修改求职信息
    public static String CHANGE_JOB_INOF=URLS.BASEURL+PINJIE+"myxinxi/upwork";

    //修改手机号码验证手机验证码是是否正确
    public static String CHANGE_MY_PHONE_VERIFICATION=URLS.BASEURL+PINJIE+"myxinxi/upmobliepwd";

    //修改我的手机号码
    public static String CHANGE_MY_PHONE=URLS.BASEURL+PINJIE+"Myxinxi/upmobile";

    //获取我的钱包
    public static String MY_WALLET_INOF=URLS.BASEURL+PINJIE+"myxinxi/user_money";

    //我的页面接口
    public static String MY_XINXI=URLS.BASEURL+PINJIE+"myxinxi/back";

    //设置支付密码验证原密码
    public static String VERIFICATION_PAY_PASSWORD=URLS.BASEURL+PINJIE+"myxinxi/qianpwd2";

    //设置支付密码
    public static String SETING_PAY_PASSWORD=URLS.BASEURL+PINJIE+"myxinxi/qianpwd3";

    //清除支付密码
    public static String CLEAR_PAY_PASSWORD=URLS.BASEURL+PINJIE+"myxinxi/qianpwd4";



    //充值部分
    public static String TO_RECHARGE=URLS.BASEURL+PINJIE+"wxpay/dopay";

    //提现部分
    public static String CASH_WITHDRAWAL=URLS.BASEURL+PINJIE+"myxinxi/tixian";


    //访问设置
    public static String SETING_VISIT=URLS.BASEURL+PINJIE+"Index/visit";

    //获取求职信息
    public static String GET_MY_JOB_WANTED_INOF=URLS.BASEURL+PINJIE+"myxinxi/zp";
    /*********************************************我的信息模块(H结束)*******************************************/
    /************************************************************************************************************/
    /*******************************************全局模块***********************************************************/
    /**********************************************************************************************************/


    //说明文字页面
    //用户协议
    public static String YHXY=URLS.BASEURL+PINJIE+"wenzi/yhxy";
    /**
     * Like YHXY just above, this and every field down to JBXZ is the wenzi controller plus one
     * action segment. This one resolves to BASEURL + index.php/Api/ + wenzi/yzm. Only the text
     * after wenzi/ tells these entries apart, so match a field to its server page by that segment.
     */
    public static String HQBDYZMZEB=URLS.BASEURL+PINJIE+"wenzi/yzm";
    /**
     * Same pattern, with zcs as the action segment. The class only assembles the string; whether a
     * page answers at that path is decided by the server when a request is made.
     */
    public static String ZCSMYZDZJSJDDXX=URLS.BASEURL+PINJIE+"wenzi/zcs";
    public static String TCLBKGGDXM=URLS.BASEURL+PINJIE+"wenzi/tcl";
    public static String RHPBXYQNMDT=URLS.BASEURL+PINJIE+"wenzi/zz";
    public static String RHCJZZ=URLS.BASEURL+PINJIE+"wenzi/pb";
    /**
     * The segment shsj is longer than most of its neighbours, but it is still appended without a
     * separator or query string. The full value is exactly BASEURL + index.php/Api/wenzi/shsj.
     */
    public static String CJZZSQTJHSSXYDDDCSJ=URLS.BASEURL+PINJIE+"wenzi/shsj";
    public static String RHGLWDZZ=URLS.BASEURL+PINJIE+"wenzi/glzz";
    /**
     * Shares the action name zzgl with GET_ORGANIZATION_INOF. The controller segment differs
     * (wenzi here versus xiaoyouzhan there), so the two complete URLs are distinct and a request
     * sent to one never reaches the other.
     */
    public static String RHSZWDZZ=URLS.BASEURL+PINJIE+"wenzi/zzgl";
    public static String RHCWSFKDY=URLS.BASEURL+PINJIE+"wenzi/sfkd";
    public static String CWSFKDYSQTJHSHXYDDDCSJ=URLS.BASEURL+PINJIE+"wenzi/sfsh";
    /**
     * Every wenzi entry in this block uses a different action segment: yhxy, yzm, zcs, tcl, zz,
     * pb, shsj, glzz, zzgl, sfkd, sfsh, sfbc, sfpj, sfts, fbts, rmht, jbbt, smsh, fwtk, gywm and
     * jbxz. No two of these fields therefore resolve to the same address.
     */
    public static String SFKDYPSKDHRHHQBC=URLS.BASEURL+PINJIE+"wenzi/sfbc";
    public static String CWSFKDYHRHCKPJ=URLS.BASEURL+PINJIE+"wenzi/sfpj";
    /**
     * This field and the one after it differ only in their first two letters: sfts here and fbts
     * next. A one-character slip when editing either segment would silently point the field at the
     * other page.
     */
    public static String RHTSSFKDY=URLS.BASEURL+PINJIE+"wenzi/sfts";
    public static String RHTSKDFBR=URLS.BASEURL+PINJIE+"wenzi/fbts";
    public static String XYBFBDBTRHCNSRMHT=URLS.BASEURL+PINJIE+"wenzi/rmht";
    /**
     * Last of the unannotated wenzi entries before the three commented ones. Like the rest, it is
     * computed during class initialization and keeps whatever base address was in force at that
     * moment.
     */
    public static String RHJBXYBNFBDBLJB=URLS.BASEURL+PINJIE+"wenzi/jbbt";
    //实名认证未通过原因
    public static String SMRZWTGYY=URLS.BASEURL+PINJIE+"wenzi/smsh";
    //用户协议及服务条款
    public static String YHXYJFWTK=URLS.BASEURL+PINJIE+"wenzi/fwtk";
    //关于我们
    public static String KYWM=URLS.BASEURL+PINJIE+"wenzi/gywm";
    /**
     * Closes the wenzi group. A new text page is added the same way, as
     * URLS.BASEURL+PINJIE+"wenzi/" plus its segment, and its segment must not repeat any listed
     * above, otherwise two fields would point at one page.
     */
    public static String JBXZ=URLS.BASEURL+PINJIE+"wenzi/jbxz";
    /**********************************************************************************************************/



































}
