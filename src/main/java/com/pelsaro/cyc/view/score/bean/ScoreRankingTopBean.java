/*
 * Pairs an int with a list of entries of ScoreRankingBean's nested list type; values come in
 * through the constructor or setters and go out through the getters.
 */
package com.pelsaro.cyc.view.score.bean;

import java.util.List;

public class ScoreRankingTopBean {

    int numb;
    List<ScoreRankingBean.DataBean.DataListBean> list;

    public int getNumb() {
        return numb;
    }

    public void setNumb(int numb) {
        this.numb = numb;
    }

    public List<ScoreRankingBean.DataBean.DataListBean> getList() {
        return list;
    }

    public void setList(List<ScoreRankingBean.DataBean.DataListBean> list) {
        this.list = list;
    }

    /**
     * Stores both arguments as given, null included, with no checks.
     */
    public ScoreRankingTopBean(int numb, List<ScoreRankingBean.DataBean.DataListBean> list) {
        this.numb = numb;
        this.list = list;
    }
}
