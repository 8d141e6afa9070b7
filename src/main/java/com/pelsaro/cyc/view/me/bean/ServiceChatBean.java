/*
 * Wraps a list of ServiceChatItemBean. The constructor and setter store the given reference
 * without copying it.
 */
package com.pelsaro.cyc.view.me.bean;

import java.util.List;

public class ServiceChatBean {
    List<ServiceChatItemBean> datas;

    public ServiceChatBean(List<ServiceChatItemBean> datas) {
        this.datas = datas;
    }

    public List<ServiceChatItemBean> getDatas() {
        return datas;
    }

    public void setDatas(List<ServiceChatItemBean> datas) {
        this.datas = datas;
    }
}
