/*
 * Gson-mapped login payload. Each field is filled from the JSON key named in its @SerializedName,
 * so Java names can differ from wire names, as with uid landing in userId. On a successful login
 * the presenter hands an instance to the view's setLoginResposne.
 */
package com.app.dream.ui.login;

import com.app.dream.ui.login.response.LoginBannerModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginModelData {
    @SerializedName("username")
    private String username;
    @SerializedName("operatorId")
    private String operatorId;
    /**
     * The accessor names keep the snake_case of the JSON key.
     */
    @SerializedName("operator_name")
    private String operator_name;
    /**
     * Only a getter exists, so userId is set solely by deserialization.
     */
    @SerializedName("uid")
    private String userId;

    @SerializedName("token")
    private String token;

    /**
     * Boxed Integer rather than int, so a missing key stays null instead of becoming 0; callers
     * must check for null before unboxing.
     */
    @Expose
    @SerializedName("is_password_updated")
    private Integer is_password_updated;


    @SerializedName("role")
    private String role;
    /**
     * Nested object parsed with LoginBannerModel's own mappings; it is null when the response has
     * no banner key.
     */
    @SerializedName("banner")
    private LoginBannerModel banner;
    @SerializedName("theme_id")
    private String theme_id;

    @SerializedName("logo")
    private String logo;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public Integer getIs_password_updated() {
        return is_password_updated;
    }

    public void setIs_password_updated(Integer is_password_updated) {
        this.is_password_updated = is_password_updated;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public LoginBannerModel getBanner() {
        return banner;
    }

    public void setBanner(LoginBannerModel banner) {
        this.banner = banner;
    }

    public String getTheme_id() {
        return theme_id;
    }

    public void setTheme_id(String theme_id) {
        this.theme_id = theme_id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getOperator_name() {
        return operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }
}
