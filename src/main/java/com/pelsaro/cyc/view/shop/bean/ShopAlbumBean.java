/*
 * Describes a shop album page: its info (name, cover image, background color) and a list of
 * modules, each with layout settings and the elements to show. The shop adapters take one module,
 * count its elementList, and read each element's type and contentJson to draw a cell and route a
 * tap. Every field is read-only and is null or zero when absent.
 */
package com.pelsaro.cyc.view.shop.bean;

import java.util.List;

public class ShopAlbumBean {

    private AlbumInfoBean albumInfo;
    private List<AlbumModuleListBean> albumModuleList;

    public AlbumInfoBean getAlbumInfo() {
        return albumInfo;
    }

    public List<AlbumModuleListBean> getAlbumModuleList() {
        return albumModuleList;
    }

    public static class AlbumInfoBean {

        private String name;
        private String coverImg;
        private String backgroundColor;

        public String getName() {
            return name;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }
    }

    public static class AlbumModuleListBean {

        private ModuleInfoBean moduleInfo;
        private List<ElementListBean> elementList;

        public ModuleInfoBean getModuleInfo() {
            return moduleInfo;
        }

        public List<ElementListBean> getElementList() {
            return elementList;
        }

        public static class ModuleInfoBean {

            /**
             * A String naming the module's layout; the element adapters do not read it.
             */
            private String model;
            private ConfigJsonBean configJson;

            public String getModel() {
                return model;
            }

            public ConfigJsonBean getConfigJson() {
                return configJson;
            }

            public static class ConfigJsonBean {

                /**
                 * Layout numbers for the module. The element adapters size their lists from
                 * elementList alone, not from these.
                 */
                private int outerSpacingPixel;
                private int interSpacingPixel;
                private double aspectRatio;
                private double leftRightRatio;
                private double upDownRatio;
                private int elementCount;

                public int getOuterSpacingPixel() {
                    return outerSpacingPixel;
                }

                public int getInterSpacingPixel() {
                    return interSpacingPixel;
                }

                public double getAspectRatio() {
                    return aspectRatio;
                }

                public double getLeftRightRatio() {
                    return leftRightRatio;
                }

                public double getUpDownRatio() {
                    return upDownRatio;
                }

                public int getElementCount() {
                    return elementCount;
                }
            }
        }

        public static class ElementListBean {

            /**
             * Chooses the image field, which views appear and the tap route in
             * ShopGoodStyleFourItemAdapter.
             */
            private int type;
            /**
             * The adapters show contentJson's title, not this one.
             */
            private String title;
            private ContentJsonBean contentJson;

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public ContentJsonBean getContentJson() {
                return contentJson;
            }

            public static class ContentJsonBean {

                private String title;
                /**
                 * Image for every type other than goods, activity goods and albums, which use
                 * cover instead.
                 */
                private String url;
                private String cover;
                /**
                 * A dp value held as text. Empty keeps the layout's default radius; non-numeric
                 * text fails when it is parsed.
                 */
                private String cornerRadius;
                /**
                 * Function code for type 7 elements, as listed on onFunctionClick; 99 opens
                 * linkToUrl.
                 */
                private int linkType;
                /**
                 * Target of image, micro page and video elements, and of function 99.
                 */
                private String linkToUrl;
                /**
                 * Only "2" makes a function require login and adds the token to its link.
                 */
                private String needLogin;
                /**
                 * An int id, turned into text when goods or activity goods are opened.
                 */
                private int goodsId;
                private String albumId;
                /**
                 * Search text for type 6 elements.
                 */
                private String keyword;
                /**
                 * Only "2" shows the title, and only for goods, activity goods and functions.
                 */
                private String nameShow;
                /**
                 * Above 0, turns on the price row for goods. vipPrice then shows as the main price
                 * and this value as the normal price.
                 */
                private double displayPrice;
                private double vipPrice;
                /**
                 * Template 10 shows these after the labels 产地： and 规格：.
                 */
                private String place;
                private String specifications;

                public String getTitle() {
                    return title;
                }

                public String getUrl() {
                    return url;
                }

                public String getCover() {
                    return cover;
                }

                public String getCornerRadius() {
                    return cornerRadius;
                }

                public int getLinkType() {
                    return linkType;
                }

                public String getLinkToUrl() {
                    return linkToUrl;
                }

                public String getNeedLogin() {
                    return needLogin;
                }

                public int getGoodsId() {
                    return goodsId;
                }

                public String getAlbumId() {
                    return albumId;
                }

                public String getKeyword() {
                    return keyword;
                }

                public String getNameShow() {
                    return nameShow;
                }

                public double getDisplayPrice() {
                    return displayPrice;
                }

                public double getVipPrice() {
                    return vipPrice;
                }

                public String getPlace() {
                    return place;
                }

                public String getSpecifications() {
                    return specifications;
                }
            }
        }
    }
}
