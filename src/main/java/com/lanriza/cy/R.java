package com.lanriza.cy;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int unity_static_splash=0x7f020001;
        public static final int cyjh_common_bg_rounded=0x7f020002;
        public static final int cyjh_common_dialog_button_gray=0x7f020003;
        public static final int cyjh_common_dialog_button_green=0x7f020004;
        public static final int cyjh_common_dialog_button_orange=0x7f020005;
        public static final int cyjh_common_dialog_button_white=0x7f020006;
        public static final int cyjh_common_splash_land=0x7f020007;
        public static final int cyjh_common_splash_port=0x7f020008;
        public static final int cyjh_common_update_drawable_dialog_backgroud=0x7f020009;
    }
    public static final class id {
    	public static final int test_btn=0x7f070000;
    	public static final int loginBtn=0x7f070001;
    	public static final int changeAccountBtn=0x7f070002;
    	public static final int payBtn=0x7f070003;
    	public static final int logoutaccount=0x7f070004;
    	public static final int logoutBtn=0x7f070006;
    	public static final int submitStatisticsInfo=0x7f070005;
        public static final int root=0x7f070013;
        public static final int splash_img=0x7f070012;
        public static final int fn_tv_msg_bottom=0x7f07002b;
        public static final int fn_payView=0x7f070017;
        public static final int fn_cb_openPayconfig=0x7f070016;
        public static final int fn_btn_pay=0x7f070015;
        public static final int fn_btn_login=0x7f070014;
        public static final int fn_btn_logout_tencent=0x7f07007e;
        public static final int fn_btn_logout=0x7f07001d;
        public static final int fn_btn_switch=0x7f07001e;
        public static final int fn_btn_log_test=0x7f07001f;
        public static final int fn_cb_open_log_config=0x7f070020;
        public static final int fn_log_view=0x7f070021;
        public static final int fn_btn_exit=0x7f070022;
        public static final int fn_btn_update=0x7f070023;
        public static final int checkbox_use_newupdate=0x7f070024;
        public static final int checkbox_foucs_use_normal_update=0x7f070025;
        public static final int fn_btn_share=0x7f070026;
        public static final int fn_btn_test_djpay=0x7f070027;
        public static final int fn_btn_special=0x7f070028;
        public static final int fn_btn_showInsert=0x7f070029;
        public static final int fn_btn_showMedia=0x7f07002a;
        public static final int fn_btn_360_realname=0x7f07002c;
        public static final int fn_btn_360_antiaddiction=0x7f07002d;
        public static final int fn_btn_360_share=0x7f07002e;
        public static final int fn_btn_uc_show_vip=0x7f07002f;
        public static final int fn_btn_tengxun_wxlogin=0x7f070030;
        public static final int fn_btn_yyb_share=0x7f070031;
        public static final int fn_btn_yyb_share_with_photo=0x7f070032;
        public static final int fn_btn_gfan_modifyUser=0x7f070038;
        public static final int fn_btn_gfan_loginGuest=0x7f070039;
        public static final int fn_btn_game_center=0x7f070019;
        public static final int fn_btn_bbs=0x7f07001a;
        public static final int fn_btn_show_float=0x7f07001b;
        public static final int fn_btn_hide_float=0x7f07001c;
        public static final int fn_btn_user_center=0x7f070018;
        public static final int fn_btn_bdgame_queryLoginUserAuthenticateState=0x7f070045;
        public static final int fn_btn_changwan_nearbyUser=0x7f070044;
        public static final int fn_btn_log_finish_login=0x7f070046;
        public static final int fn_btn_log_select_server=0x7f070047;
        public static final int fn_btn_log_create_role=0x7f070048;
        public static final int fn_btn_log_enter_game=0x7f07004a;
        public static final int fn_btn_log_role_level=0x7f070049;
        public static final int fn_btn_log_custom_event=0x7f07004b;
        public static final int fn_btn_momo_userInfo_personal=0x7f07003b;
        public static final int fn_btn_momo_userInfo_other=0x7f07003c;
        public static final int fn_btn_momo_friend_list=0x7f07003a;
        public static final int fn_btn_momo_share=0x7f07003d;
        public static final int fn_btn_momo_feedshare=0x7f07003e;
        public static final int fn_btn_momo_friendshare=0x7f07003f;
        public static final int fn_btn_momo_show_user_center_logo=0x7f070040;
        public static final int fn_btn_momo_hide_user_center_logo=0x7f070041;
        public static final int fn_btn_momo_show_user_center=0x7f070042;
        public static final int fn_btn_momo_feed=0x7f070043;
        public static final int fn_btn_login_wechat=0x7f07007b;
        public static final int fn_btn_logout_wechat=0x7f07007c;
        public static final int fn_btn_login_tencent=0x7f07007d;
        public static final int fn_btn_login_weibo=0x7f07007f;
        public static final int fn_btn_logout_weibo=0x7f070080;
        public static final int fn_btn_invoke=0x7f070081;
        public static final int fn_test_special_api_frame=0x7f070084;
        public static final int chenyou_one_close=0x7f070011;
        public static final int chenyou_close_button=0x7f07000e;
        public static final int chenyou_down_button=0x7f07000f;
        public static final int chenyou_id_dialog_message=0x7f07000c;
        public static final int chenyou_linear_layout_one=0x7f070010;
        public static final int chenyou_linear_layout_two=0x7f07000d;
        public static final int entryGameView=0x7f07000a;
        public static final int realName=0x7f07000b;
        public static final int logincreate=0x7f070008;
        public static final int loginserver=0x7f070007;
        public static final int loginRoleLevel=0x7f070009;
        public static final int fn_btn_share_text=0x7f070076;
        public static final int fn_btn_share_link=0x7f070077;
        public static final int fn_btn_share_image_url=0x7f070078;
        public static final int fn_btn_share_image_path=0x7f070079;
        public static final int fn_btn_share_image_path_with_text=0x7f07007a;
        public static final int fn_share_edt_title=0x7f07006e;
        public static final int fn_share_edt_desc=0x7f07006f;
        public static final int fn_share_edt_link=0x7f070070;
        public static final int fn_share_edt_image_url=0x7f070071;
        public static final int fn_share_edt_image_path=0x7f070072;
        public static final int fn_share_btn_image_path=0x7f070073;
        public static final int fn_share_edt_thumb_path=0x7f070074;
        public static final int fn_share_btn_thumb_path=0x7f070075;
        public static final int fn_sp_order_selector=0x7f07006d;
        public static final int fn_et_order=0x7f07006c;
        public static final int fn_et_status=0x7f07006b;
        public static final int fn_btn_djgetorder=0x7f07006a;
        public static final int fn_btn_djconfirm=0x7f070069;
        public static final int fn_et_pay_price=0x7f070065;
        public static final int fn_btn_djpay=0x7f070064;
        public static final int fn_btn_djconfig=0x7f070063;
        public static final int fn_btn_djsetlistener=0x7f070062;
        public static final int fn_tv_msg=0x7f070061;
        public static final int fn_edit_roleId=0x7f07005f;
        public static final int fn_edit_roleName=0x7f07005e;
        public static final int fn_edit_roleLevel=0x7f070060;
        public static final int fn_btn_djcheck=0x7f070066;
        public static final int fn_et_check_time=0x7f070068;
        public static final int fn_btn_djcheckloop=0x7f070067;
        public static final int fn_edit_money=0x7f070055;
        public static final int fn_edit_serverId=0x7f070056;
        public static final int fn_edit_ext=0x7f070057;
        public static final int fn_edit_productId=0x7f070058;
        public static final int fn_edit_productName=0x7f070059;
        public static final int fn_edit_productDesc=0x7f07005a;
        public static final int fn_edit_coinName=0x7f07005b;
        public static final int fn_edit_rate=0x7f07005c;
        public static final int fn_edit_productCount=0x7f07005d;
        public static final int fn_edt_event=0x7f070052;
        public static final int fn_edt_event_name=0x7f070053;
        public static final int fn_edt_event_value=0x7f070054;
        public static final int fn_edt_server_id=0x7f07004c;
        public static final int fn_edt_server_name=0x7f07004d;
        public static final int fn_edt_user_name=0x7f07004e;
        public static final int fn_edt_role_id=0x7f07004f;
        public static final int fn_edt_role_name=0x7f070050;
        public static final int fn_edt_role_level=0x7f070051;
        public static final int btn_yyb_free_pwd_login=0x7f070037;
        public static final int btn_yyb_login_with_weixin=0x7f070035;
        public static final int btn_yyb_show_notice=0x7f070033;
        public static final int btn_yyb_login_with_qq=0x7f070034;
        public static final int btn_yyb_query_myInfo=0x7f070036;
        public static final int fn_edt_func=0x7f070082;
        public static final int fn_btn_add_param=0x7f070083;
    }
    public static final class layout {
        public static final int activity_main=0x7f050000;
        public static final int chenyou_sdk_main_demo_layout=0x7f050001;
        public static final int cyjh_common_layout_view=0x7f050002;
        public static final int cyjh_common_splash_view_layout=0x7f050003;
    }
    public static final class string {
        public static final int app_name=0x7f030000;
        public static final int fnsdk_demo_app_name=0x7f030001;
        public static final int fnlog1_disable=0x7f030002;
        public static final int fnlog2_enable=0x7f030003;
        public static final int fn_plugin_tool_list=0x7f030004;
    }
    public static final class style {
    	public static final int UnityThemeSelector=0x7f040000;
    	public static final int hooyou_style_dialog=0x7f040001;
    }
    public static final class xml {
    	public static final int fn_file_paths=0x7f060000;
    } 
}
