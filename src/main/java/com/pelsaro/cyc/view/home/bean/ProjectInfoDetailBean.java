/*
 * Holds one project's detail as a single nested DataBean of string fields, each exposed through a
 * getter only. Neither class assigns its fields, and neither has setters or constructors with
 * arguments, so every value stays null unless something fills the fields reflectively. Callers
 * reach a value in two steps, getData() and then the field getter, and must expect null at both
 * steps.
 */
package com.pelsaro.cyc.view.home.bean;

public class ProjectInfoDetailBean {

    /**
     * The single payload object; null when never filled, so getData().getX() needs a null check on
     * getData() first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Flat record of every detail value; prices, scale, times and phone numbers alike are kept as
     * raw text, so any parsing or formatting falls to the caller.
     */
    public static class DataBean {

        private String projectName;
        private String projectNum;
        private String projectType;
        private String projectPrice;
        private String projectScale;
        private String projectStage;
        private String projectDesc;
        private String industry;
        private String province;
        private String city;
        private String address;
        private String buildTime;
        private String publicshTime;
        /**
         * The party fields and the constructor fields below form two parallel sets: company, name,
         * position, mobile, num, email and address.
         */
        private String partyCompany;
        private String partyName;
        private String partyPosition;
        private String partyMobile;
        private String partyNum;
        private String partyEmail;
        private String partyAddress;
        private String constructorCompany;
        private String constructorName;
        private String constructorPosition;
        private String constructorMobile;
        private String constructorNum;
        private String constructorEmail;
        private String constructorAddress;

        public String getProjectName() {
            return projectName;
        }

        public String getProjectNum() {
            return projectNum;
        }

        public String getProjectType() {
            return projectType;
        }

        public String getProjectPrice() {
            return projectPrice;
        }

        public String getProjectScale() {
            return projectScale;
        }

        public String getProjectStage() {
            return projectStage;
        }

        public String getProjectDesc() {
            return projectDesc;
        }

        public String getIndustry() {
            return industry;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }

        public String getBuildTime() {
            return buildTime;
        }

        public String getPublicshTime() {
            return publicshTime;
        }

        public String getPartyCompany() {
            return partyCompany;
        }

        public String getPartyName() {
            return partyName;
        }

        public String getPartyPosition() {
            return partyPosition;
        }

        public String getPartyMobile() {
            return partyMobile;
        }

        public String getPartyNum() {
            return partyNum;
        }

        public String getPartyEmail() {
            return partyEmail;
        }

        public String getPartyAddress() {
            return partyAddress;
        }

        public String getConstructorCompany() {
            return constructorCompany;
        }

        public String getConstructorName() {
            return constructorName;
        }

        public String getConstructorPosition() {
            return constructorPosition;
        }

        public String getConstructorMobile() {
            return constructorMobile;
        }

        public String getConstructorNum() {
            return constructorNum;
        }

        public String getConstructorEmail() {
            return constructorEmail;
        }

        public String getConstructorAddress() {
            return constructorAddress;
        }
    }
}
