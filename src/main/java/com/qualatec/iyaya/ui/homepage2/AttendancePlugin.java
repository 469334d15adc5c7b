/*
 * Homepage tile that sends each signed-in role to a different attendance screen, and holds a
 * helper that builds a month, day and weekday label for today.
 */
package com.qualatec.iyaya.ui.homepage2;

import android.content.Context;
import android.content.Intent;

import com.qualatec.iyaya.R;
import com.qualatec.iyaya.account.AccountManager;
import com.qualatec.iyaya.data.bean.PluginBean;
import com.qualatec.iyaya.module.stat.UmengEvent;
import com.qualatec.iyaya.module.attendance.Report4LeaderActivity;
import com.qualatec.iyaya.module.attendance.SignActivity;
import com.qualatec.iyaya.module.attendance.SignDetailActivity;
import com.qualatec.thrift.account.UserRole;

import java.util.Calendar;

public class AttendancePlugin extends HomepagePlugin {
    public AttendancePlugin(PluginBean pluginBean){
        super(pluginBean);
        iconRes = R.drawable.homework_homepage;
    }

    @Override
    public void open(Context context){
        Intent intent = new Intent();
        // Roles are compared by their integer values: parents get the sign detail screen, teachers
        // the sign screen, and any other role the leader report screen, which logs no analytics
        // event.
        if(UserRole.Parent.getValue()==AccountManager.getInstance().getCurrentRoleValue()){
            intent.setClass(context, SignDetailActivity.class);
            UmengEvent.ATTENDANCE_CLICK_PARENT.sendUmengEvent();
        }else if(UserRole.Teacher.getValue()==AccountManager.getInstance().getCurrentRoleValue()){
            intent.setClass(context, SignActivity.class);
            UmengEvent.ATTENDANCE_CLICK_TEACHER.sendUmengEvent();
        }else {
            intent.setClass(context, Report4LeaderActivity.class);
        }
        context.startActivity(intent);
    }

    /**
     * Calendar.MONTH is zero based, hence the +1, so March (2) becomes "03"; DAY_OF_WEEK runs from
     * 1 (Sunday) to 7, which is why the label array keeps an empty entry at index 0.
     */
    private static String getTodayLabel(){
        final String[] dayLabel = new String[]{"","星期日","星期一","星期二","星期三","星期四","星期五","星期六",};
        final Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH) +1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        return String.format("%s月%s日  %s", twoDigits(month) , twoDigits(day) , dayLabel[dayOfWeek]);
    }

    /**
     * Pads to two digits, e.g. 3 gives "03" and 12 gives "12".
     */
    private static String twoDigits(int i){
        if(i>=10){
            return i+"";
        }
        return "0"+i;
    }
}
