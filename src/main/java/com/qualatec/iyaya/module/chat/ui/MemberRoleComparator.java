/*
 * Orders group members for display by role. Two members with equal roles compare as 0, and a
 * Teacher sorts before any non-Teacher. Any other pair takes its result from the activity's
 * getSortWeight of the first member. This is a raw Comparator, so every element must be a
 * PersonBean, and the roles it reads must be non-null.
 */
package com.qualatec.iyaya.module.chat.ui;

import com.qualatec.thrift.account.UserRole;
import com.qualatec.iyaya.data.bean.PersonBean;

import java.util.Comparator;

class MemberRoleComparator implements Comparator {
    final GroupChatInfoActivity activity;

    MemberRoleComparator(GroupChatInfoActivity paramGroupChatInfoActivity) {
        this.activity = paramGroupChatInfoActivity;
    }

    public int compare(Object paramObject1, Object paramObject2) {
        return compareRole((PersonBean) paramObject1, (PersonBean) paramObject2);
    }

    public int compareRole(PersonBean personBean1, PersonBean personBean2) {
        // Example: Teacher against a non-Teacher gives -1, the reverse gives 1, and two Teachers
        // give 0. Two different non-Teacher roles return getSortWeight(personBean1), and its sign
        // alone sets their order.
        return personBean1.role.equals(personBean2.role) ? 0 :
                personBean1.role.equals(UserRole.Teacher) && !personBean2.role.equals(UserRole.Teacher)
                        ? -1 :
                        !personBean1.role.equals(UserRole.Teacher) && personBean2.role.equals(UserRole.Teacher)
                                ? 1 : this.activity.getSortWeight(personBean1);
    }
}
