/*
 * Bundles a reminder list with a name, a FindNavigationBean and a login flag, all set together by
 * the one constructor.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class FindRemiderListBean {
    List<FindDateBean.DataBean.RemiderListBean> remiderList;
    String name;

    public FindNavigationBean getFindNavigationBean() {
        return findNavigationBean;
    }

    /**
     * Read-only from outside: it has a getter but no setter, so only the constructor assigns it.
     */
    FindNavigationBean findNavigationBean;

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    /**
     * Unlike the navigation bean, this flag can be changed after construction through setLogin.
     */
    boolean isLogin;

    public FindRemiderListBean(List<FindDateBean.DataBean.RemiderListBean> remiderList, String name, FindNavigationBean findNavigationBean, boolean isLogin) {
        this.remiderList = remiderList;
        this.name = name;
        this.findNavigationBean = findNavigationBean;
        this.isLogin = isLogin;
    }

    public List<FindDateBean.DataBean.RemiderListBean> getRemiderList() {
        return remiderList;
    }

    public void setRemiderList(List<FindDateBean.DataBean.RemiderListBean> remiderList) {
        this.remiderList = remiderList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
