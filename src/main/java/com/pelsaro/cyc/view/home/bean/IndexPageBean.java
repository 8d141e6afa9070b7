/*
 * Holds a single data object that groups seven lists. TOP, MIDDLE, MIDDLE2 and doubleElevenList
 * hold entries with a title, image, link type, params and wxPageUrl, and MIDDLE and MIDDLE2 share
 * MIDDLEBean. LOGO entries carry only an image and params, while supplyList and projectInfos reuse
 * the item types of SupplyDemandListBean and ProjectInfoListBean. Every getter returns the stored
 * reference itself.
 */
package com.pelsaro.cyc.view.home.bean;

import com.pelsaro.cyc.view.find.bean.SupplyDemandListBean;

import java.util.List;

public class IndexPageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<TOPBean> TOP;
        private List<MIDDLEBean> MIDDLE;
        private List<MIDDLEBean> MIDDLE2;
        private List<LOGOBean> LOGO;
        private List<DoubleElevenListBean> doubleElevenList;
        /**
         * Typed with the supply and demand list's item type, so holders built for that type, such
         * as SupplyDemandHolder, can show these entries unchanged.
         */
        private List<SupplyDemandListBean.DataBean> supplyList;
        private List<ProjectInfoListBean.DataBean> projectInfos;

        /**
         * Getters hand back the stored lists themselves, not copies, so a caller that edits one
         * changes it for every later reader.
         */
        public List<TOPBean> getTOP() {
            return TOP;
        }

        public List<MIDDLEBean> getMIDDLE() {
            return MIDDLE;
        }

        public List<MIDDLEBean> getMIDDLE2() {
            return MIDDLE2;
        }

        public List<LOGOBean> getLOGO() {
            return LOGO;
        }

        public List<DoubleElevenListBean> getDoubleElevenList() {
            return doubleElevenList;
        }

        public List<SupplyDemandListBean.DataBean> getSupplyList() {
            return supplyList;
        }

        public List<ProjectInfoListBean.DataBean> getProjectInfos() {
            return projectInfos;
        }

        /**
         * TOPBean, MIDDLEBean and DoubleElevenListBean have identical fields but are separate
         * types, so one can't be passed where another is expected, and a field added to one does
         * not appear in the others.
         */
        public static class TOPBean {

            private String title;
            private String img;
            private int linkType;
            private String params;
            private String wxPageUrl;

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public int getLinkType() {
                return linkType;
            }

            public String getParams() {
                return params;
            }

            public String getWxPageUrl() {
                return wxPageUrl;
            }
        }

        public static class MIDDLEBean {

            private String title;
            private String img;
            private int linkType;
            private String params;
            private String wxPageUrl;

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public int getLinkType() {
                return linkType;
            }

            public String getParams() {
                return params;
            }

            public String getWxPageUrl() {
                return wxPageUrl;
            }
        }

        /**
         * LOGO entries have no title, link type or wxPageUrl; params is their only data besides
         * the image.
         */
        public static class LOGOBean {

            private String img;
            private String params;

            public String getImg() {
                return img;
            }

            public String getParams() {
                return params;
            }
        }

        public static class DoubleElevenListBean {

            private String title;
            private String img;
            private int linkType;
            private String params;
            private String wxPageUrl;

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public int getLinkType() {
                return linkType;
            }

            public String getParams() {
                return params;
            }

            public String getWxPageUrl() {
                return wxPageUrl;
            }
        }

        /**
         * Pairs a head portrait with a project name, both as strings.
         */
        public static class ReportListBean {

            private String headPortrait;
            private String projectName;

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getProjectName() {
                return projectName;
            }
        }
    }
}
