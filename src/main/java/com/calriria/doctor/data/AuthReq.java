/*
 * Holds the doctor certification form as a flat set of nullable fields that callers fill through
 * setters before it becomes a request body. The JSON keys come from the snake_case field names,
 * not from the camelCase accessors. Renaming an accessor is therefore harmless, while renaming a
 * field changes what the server receives. Every field is a boxed type or a String, so a field a
 * caller never sets stays null and, per the class comment, is left out of the body.
 */
package com.calriria.doctor.data;

/**
 * 医生认证提交内容。字段名即提交的 JSON 键（转成请求体时按字段序列化，空值不发）。
 */
public class AuthReq {
    /** 1: 首次认证/修改资料, 2: 提交审核 */
    private Integer auth_type;
    /** 认证步骤 */
    private Integer step;
    private String head_img;
    private String hospital;
    private String title;
    private Integer user_rank_id;
    private Integer province_id;
    private Integer city_id;
    private Integer district_id;
    private String id_card;
    private String introduction;
    /** 擅长方向 id，逗号分隔 */
    private String be_good_at;
    /** 图片路径，逗号分隔 */
    private String practice_certificate;
    private String qualification;
    private String qualification_certificate;
    /** 是否已签承诺书 */
    private Integer is_commitment;

    public Integer getAuthType() { return auth_type; }
    public void setAuthType(Integer authType) { this.auth_type = authType; }

    public Integer getStep() { return step; }
    public void setStep(Integer step) { this.step = step; }

    public String getHeadImage() { return head_img; }
    public void setHeadImage(String headImage) { this.head_img = headImage; }

    public String getHospital() { return hospital; }
    public void setHospital(String hospital) { this.hospital = hospital; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public Integer getUserRankId() { return user_rank_id; }
    public void setUserRankId(Integer userRankId) { this.user_rank_id = userRankId; }

    public Integer getProvinceId() { return province_id; }
    public void setProvinceId(Integer provinceId) { this.province_id = provinceId; }

    public Integer getCityId() { return city_id; }
    public void setCityId(Integer cityId) { this.city_id = cityId; }

    public Integer getDistrictId() { return district_id; }
    public void setDistrictId(Integer districtId) { this.district_id = districtId; }

    public String getIdCard() { return id_card; }
    public void setIdCard(String idCard) { this.id_card = idCard; }

    public String getIntroduction() { return introduction; }
    public void setIntroduction(String introduction) { this.introduction = introduction; }

    public String getBeGoodAt() { return be_good_at; }
    public void setBeGoodAt(String beGoodAt) { this.be_good_at = beGoodAt; }

    /**
     * The Images accessors use other names for the certificate fields: getPracticeImages is
     * practice_certificate, getQualificationImages is qualification, and getCertificateImages is
     * qualification_certificate.
     */
    public String getPracticeImages() { return practice_certificate; }
    public void setPracticeImages(String practiceImages) { this.practice_certificate = practiceImages; }

    public String getQualificationImages() { return qualification; }
    public void setQualificationImages(String qualificationImages) { this.qualification = qualificationImages; }
    /**
     * This is a second setter for the same qualification field, so whichever of the two setters
     * runs last decides the value that is sent.
     */
    public void setQualification(String qualification) { this.qualification = qualification; }

    public String getCertificateImages() { return qualification_certificate; }
    public void setCertificateImages(String certificateImages) { this.qualification_certificate = certificateImages; }
    /**
     * Like setQualification, this writes the same field as setCertificateImages, so the later of
     * the two calls wins.
     */
    public void setCertificate(String certificate) { this.qualification_certificate = certificate; }

    /**
     * This Integer flag is kept in is_commitment and stays null until set, so its key is absent
     * rather than sent as 0.
     */
    public Integer getCommitment() { return is_commitment; }
    public void setCommitment(Integer commitment) { this.is_commitment = commitment; }
}
