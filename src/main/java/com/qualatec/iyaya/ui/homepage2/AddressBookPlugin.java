/*
 * Homepage tile that opens the address list screen and logs an analytics event; its icon is set
 * after the superclass constructor takes the plugin data.
 */
package com.qualatec.iyaya.ui.homepage2;

import android.content.Context;
import android.content.Intent;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.data.bean.PluginBean;
import com.qualatec.iyaya.module.stat.UmengEvent;
import com.qualatec.iyaya.ui.me.AddressListActivity;

public class AddressBookPlugin extends HomepagePlugin {
    public AddressBookPlugin(PluginBean pluginBean){
        super(pluginBean);
        iconRes = R.drawable.address_homepage;
    }

    @Override
    public void open(Context context) {
        // The event is sent first, for every role, before the screen starts.
        UmengEvent.USER_MAIN_ADDR_LIST.sendUmengEvent();
        Intent intent = new Intent(context,AddressListActivity.class);
        context.startActivity(intent);
    }
}
