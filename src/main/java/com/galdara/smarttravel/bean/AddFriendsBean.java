/*
 * Holds a large flat set of values as plain mutable state, with no behaviour beyond storing and
 * returning them. Nearly all values are Strings. The exceptions are two ints (id, score), one
 * boolean (hz), a wildcard List (relationShip) and a nested ParamsBean (params). Each value lives
 * in a public field and can also be reached through a getter/setter pair that only reads or
 * assigns that field, so either route reads and writes the same state. Nothing here validates,
 * converts, copies or links values, so parsing, cross-field consistency and coordination between
 * threads are left to the code that uses the class.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The class does not override equals, hashCode or toString, so two instances holding identical
 * values are still unequal. A HashSet or HashMap keyed on these objects therefore keeps both, and
 * printing one shows only the class name and identity hash. It implements Serializable without
 * declaring a serialVersionUID, so Java derives one from the class structure. Adding, removing or
 * retyping a field changes that value, and bytes written before the change are then rejected on
 * reading with an InvalidClassException.
 */
public class AddFriendsBean implements Serializable {

    /**
     * Fields are public and also exposed through accessors, so any code may assign them directly
     * and skip the setter. Logic later added to a setter (trimming, validation, change tracking)
     * would not cover those direct writes. Nothing is volatile or synchronized, so a value written
     * on one thread is only guaranteed to be seen on another through external synchronization or a
     * safe hand-off.
     */
    public String activeDuty;
    /**
     * Money-like values such as this one are held as text, so arithmetic needs an explicit parse
     * by the caller. For example, new BigDecimal("12.50") gives 12.50. new BigDecimal(null) throws
     * a NullPointerException, and an empty string throws a NumberFormatException, so null and ""
     * have to be checked before parsing.
     */
    public String addMoney;
    public String addMoneyStatus;
    public String address;
    /**
     * A name value and its matching id value (addressCity and addressCityid here, likewise county,
     * province and the plain city/cityId pair) are stored independently. Setting one never updates
     * the other, so code that changes a location must assign both, or the two can describe
     * different places.
     */
    public String addressCity;
    /**
     * Ids in this class, apart from the int id, are Strings, so they must be compared with equals.
     * Using == only compares references and can report false for two equal ids that came from
     * different sources.
     */
    public String addressCityid;
    public String addressCounty;
    public String addressCountyid;
    public String addressProvince;
    public String addressProvinceid;
    /**
     * The value is a String, not a number, so Integer.parseInt("35") is needed to get 35.
     * Integer.parseInt throws a NumberFormatException for null, for "" and for text such as "35 "
     * with a trailing space, because no trimming happens on the way in.
     */
    public String age;
    public String allowancesStandard;
    public String allowancesStatus;
    public String allowancesType;
    public String beIll;
    public String bearing;
    public String birthControl;
    /**
     * Dates are plain Strings with no enforced format. Comparing them with compareTo orders them
     * correctly only when every value uses one fixed-width, year-first layout. For example,
     * "1/5/2020" sorts before "12/31/2019" because the character '/' (47) is lower than '2' (50),
     * even though it is the later date.
     */
    public String birthday;
    public String birthplace;
    public String bloodType;
    public String cadreCompany;
    public String cadreFamily;
    public String cadrePost;
    public String checkType;
    public String city;
    public String cityId;
    public String consumerSpending;
    public String county;
    public String countyId;
    public String createBy;
    /**
     * Timestamps follow the same String rule as the other date fields. They are not converted to a
     * time type, so sorting or range checks over them depend on every writer using the same
     * layout.
     */
    public String createTime;
    public String createUserId;
    public String createUserName;
    public String cremationDate;
    public String data;
    public String death;
    public String deathDate;
    public String deptId;
    public String deptName;
    public String deptStr;
    public String disabilityLevel;
    public String disabilityReason;
    public String disabilityRemark;
    public String disabilityStatus;
    public String disabilityType;
    public String domicile;
    public String domicileType;
    public String dutyLevel;
    public String dutyTroops;
    public String elder;
    public String employability;
    public String enlistedDate;
    public String enlistedTroops;
    public String estimate;
    public String faceImageIdStr;
    public String facePhoto;
    /**
     * A single String holds the whole payload, however large. It stays in memory for the lifetime
     * of the object and is written out with it whenever the object is serialized, so keeping many
     * instances in memory or serializing them grows with this value's length.
     */
    public String facePhotoBase64;
    public String familyEconomicSituation;
    public String friendStatus;
    public String friendsphoto;
    public String funeralHomeMobile;
    public String gridId;
    /**
     * Despite the name, this field is a single String, not an array, and no splitting happens
     * here. If callers split it, note that String.split on an empty string returns a one-element
     * array holding "", not an empty array. The same applies to yardIdArray.
     */
    public String gridIdArray;
    public String guardian;
    public String guardianRelation;
    public String handlestate;
    public String hardLifeStatus;
    public String haveCertificate;
    public String haveEducationalAssistance;
    public String haveMajorMedicalRecord;
    public String health;
    public String height;
    public String houseId;
    /**
     * As a primitive boolean this defaults to false and can never be null. An instance where it
     * was never set therefore cannot be told apart from one explicitly set to false.
     */
    public boolean hz;
    /**
     * As a primitive int this defaults to 0, so an instance whose id was never assigned looks the
     * same as one with id 0. Unlike the String ids, it can be compared with ==.
     */
    public int id;
    public String idcardfront;
    public String idcardreverse;
    /**
     * Keeping this as a String preserves leading zeros and any non-digit characters. Storing it as
     * a number would change "0012" into 12.
     */
    public String identityNum;
    public String identityType;
    public String illType;
    public String incomeResource;
    public String indate;
    /**
     * A String field whose name starts with "is". Its accessor is getIsAddFriendStatus, so bean
     * introspection reports the property name as "isAddFriendStatus", not "addFriendStatus". The
     * same pattern holds for isVeteran.
     */
    public String isAddFriendStatus;
    public String isVeteran;
    public String issuingauthority;
    public String iswadeplague;
    public String joinDate;
    public String joinOrganization;
    public String joinWar;
    public String levelEducation;
    public String lids;
    public String links;
    public String maritalStatus;
    public String married;
    public String medicalAssMoney;
    public String medicalAssistance;
    public String medicalInsurance;
    public String medicalNum;
    public String medicalRecord;
    public String message;
    public String militaryService;
    /**
     * Held as text, so leading zeros, a leading '+' and separators survive unchanged. No format
     * check is made on assignment.
     */
    public String mobile;
    public String monthMoney;
    public String name;
    public String nation;
    public String oldAllowance;
    public String oldAllowanceMoney;
    public String operationType;
    public String orgName;
    public String outPlanBirth;
    /**
     * Starts as null and stays null until setParams is called. Code reading params.anything
     * without a null check fails on a freshly created instance.
     */
    public ParamsBean params;
    public String paymentAmount;
    public String perIncome;
    public String photo;
    public String photoImageIdStr;
    public String planBirthNum;
    public String planFamilyType;
    public String premaritalExamination;
    public String province;
    public String provinceId;
    public String rcName;
    public String relationHousehole;
    /**
     * The wildcard type means elements can only be read as Object. The only value that can be
     * added through this reference is null. Callers that know the element type must cast, and a
     * wrong cast fails at runtime with a ClassCastException when an element is read. When the
     * object is serialized, each element must itself be Serializable, or writing fails with a
     * NotSerializableException.
     */
    public List<?> relationShip;
    public String religion;
    public String remark;
    public String residentId;
    public String ruralCooperatives;
    /**
     * Like id, this primitive defaults to 0, so "no score set" and a score of 0 look the same. The
     * setter accepts any int, including negatives.
     */
    public int score;
    public String searchKey;
    public String searchStr;
    public String searchValue;
    public String selfAnnualIncome;
    public String selfCare;
    public String selfDisability;
    public String sex;
    /**
     * Kept as text, so a numeric comparison needs a parse. For example, Double.parseDouble("0.85")
     * gives 0.85. Comparing the raw Strings instead orders "0.9" after "0.85" correctly here, but
     * orders "10" before "9".
     */
    public String similarity;
    public String spRePersonCompany;
    public String spcialType;
    public String specialRelation;
    public String specialRelationPerson;
    public String spouse;
    /**
     * Status-like fields are free-form Strings with no enum or allowed-value list. Any text is
     * accepted, case and spacing are kept as given, and checks against a value must use equals,
     * not ==.
     */
    public String status;
    public String supportAddress;
    public String supportType;
    public String treatmentMoney;
    public String treatmentStatus;
    /**
     * If this is sorted as a String, the order is lexicographic, not numeric. For example, "10"
     * sorts before "9" because '1' is lower than '9'. Numeric ordering needs a parse, or
     * zero-padded values of equal width.
     */
    public String treeSort;
    public String troops;
    public String uid;
    public String updateBy;
    public String updateTime;
    public String usedname;
    public String validityofcertificate;
    public String veteranLevel;
    public String warDisability;
    public String warDisabilityLevel;
    public String warName;
    public String weight;
    public String workCompany;
    public String workunits;
    public String yardId;
    public String yardIdArray;
    public String yardName;

    /**
     * Getters return the stored reference unchanged. For String fields this is harmless, because
     * Strings are immutable and a caller cannot alter the stored text through the returned value.
     */
    public String getActiveDuty() {
        return activeDuty;
    }

    /**
     * Setters store whatever they receive, including null and "", without trimming or checks. A
     * field can therefore be null, empty or whitespace, and readers must treat those as distinct
     * states.
     */
    public void setActiveDuty(String activeDuty) {
        this.activeDuty = activeDuty;
    }

    public String getAddMoney() {
        return addMoney;
    }

    public void setAddMoney(String addMoney) {
        this.addMoney = addMoney;
    }

    public String getAddMoneyStatus() {
        return addMoneyStatus;
    }

    public void setAddMoneyStatus(String addMoneyStatus) {
        this.addMoneyStatus = addMoneyStatus;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public String getAddressCityid() {
        return addressCityid;
    }

    public void setAddressCityid(String addressCityid) {
        this.addressCityid = addressCityid;
    }

    public String getAddressCounty() {
        return addressCounty;
    }

    public void setAddressCounty(String addressCounty) {
        this.addressCounty = addressCounty;
    }

    public String getAddressCountyid() {
        return addressCountyid;
    }

    public void setAddressCountyid(String addressCountyid) {
        this.addressCountyid = addressCountyid;
    }

    public String getAddressProvince() {
        return addressProvince;
    }

    public void setAddressProvince(String addressProvince) {
        this.addressProvince = addressProvince;
    }

    public String getAddressProvinceid() {
        return addressProvinceid;
    }

    public void setAddressProvinceid(String addressProvinceid) {
        this.addressProvinceid = addressProvinceid;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAllowancesStandard() {
        return allowancesStandard;
    }

    public void setAllowancesStandard(String allowancesStandard) {
        this.allowancesStandard = allowancesStandard;
    }

    public String getAllowancesStatus() {
        return allowancesStatus;
    }

    public void setAllowancesStatus(String allowancesStatus) {
        this.allowancesStatus = allowancesStatus;
    }

    public String getAllowancesType() {
        return allowancesType;
    }

    public void setAllowancesType(String allowancesType) {
        this.allowancesType = allowancesType;
    }

    public String getBeIll() {
        return beIll;
    }

    public void setBeIll(String beIll) {
        this.beIll = beIll;
    }

    public String getBearing() {
        return bearing;
    }

    public void setBearing(String bearing) {
        this.bearing = bearing;
    }

    public String getBirthControl() {
        return birthControl;
    }

    public void setBirthControl(String birthControl) {
        this.birthControl = birthControl;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBirthplace() {
        return birthplace;
    }

    public void setBirthplace(String birthplace) {
        this.birthplace = birthplace;
    }

    public String getBloodType() {
        return bloodType;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public String getCadreCompany() {
        return cadreCompany;
    }

    public void setCadreCompany(String cadreCompany) {
        this.cadreCompany = cadreCompany;
    }

    public String getCadreFamily() {
        return cadreFamily;
    }

    public void setCadreFamily(String cadreFamily) {
        this.cadreFamily = cadreFamily;
    }

    public String getCadrePost() {
        return cadrePost;
    }

    public void setCadrePost(String cadrePost) {
        this.cadrePost = cadrePost;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getConsumerSpending() {
        return consumerSpending;
    }

    public void setConsumerSpending(String consumerSpending) {
        this.consumerSpending = consumerSpending;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCountyId() {
        return countyId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCremationDate() {
        return cremationDate;
    }

    public void setCremationDate(String cremationDate) {
        this.cremationDate = cremationDate;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDeath() {
        return death;
    }

    public void setDeath(String death) {
        this.death = death;
    }

    public String getDeathDate() {
        return deathDate;
    }

    public void setDeathDate(String deathDate) {
        this.deathDate = deathDate;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptStr() {
        return deptStr;
    }

    public void setDeptStr(String deptStr) {
        this.deptStr = deptStr;
    }

    public String getDisabilityLevel() {
        return disabilityLevel;
    }

    public void setDisabilityLevel(String disabilityLevel) {
        this.disabilityLevel = disabilityLevel;
    }

    public String getDisabilityReason() {
        return disabilityReason;
    }

    public void setDisabilityReason(String disabilityReason) {
        this.disabilityReason = disabilityReason;
    }

    public String getDisabilityRemark() {
        return disabilityRemark;
    }

    public void setDisabilityRemark(String disabilityRemark) {
        this.disabilityRemark = disabilityRemark;
    }

    public String getDisabilityStatus() {
        return disabilityStatus;
    }

    public void setDisabilityStatus(String disabilityStatus) {
        this.disabilityStatus = disabilityStatus;
    }

    public String getDisabilityType() {
        return disabilityType;
    }

    public void setDisabilityType(String disabilityType) {
        this.disabilityType = disabilityType;
    }

    public String getDomicile() {
        return domicile;
    }

    public void setDomicile(String domicile) {
        this.domicile = domicile;
    }

    public String getDomicileType() {
        return domicileType;
    }

    public void setDomicileType(String domicileType) {
        this.domicileType = domicileType;
    }

    public String getDutyLevel() {
        return dutyLevel;
    }

    public void setDutyLevel(String dutyLevel) {
        this.dutyLevel = dutyLevel;
    }

    public String getDutyTroops() {
        return dutyTroops;
    }

    public void setDutyTroops(String dutyTroops) {
        this.dutyTroops = dutyTroops;
    }

    public String getElder() {
        return elder;
    }

    public void setElder(String elder) {
        this.elder = elder;
    }

    public String getEmployability() {
        return employability;
    }

    public void setEmployability(String employability) {
        this.employability = employability;
    }

    public String getEnlistedDate() {
        return enlistedDate;
    }

    public void setEnlistedDate(String enlistedDate) {
        this.enlistedDate = enlistedDate;
    }

    public String getEnlistedTroops() {
        return enlistedTroops;
    }

    public void setEnlistedTroops(String enlistedTroops) {
        this.enlistedTroops = enlistedTroops;
    }

    public String getEstimate() {
        return estimate;
    }

    public void setEstimate(String estimate) {
        this.estimate = estimate;
    }

    public String getFaceImageIdStr() {
        return faceImageIdStr;
    }

    public void setFaceImageIdStr(String faceImageIdStr) {
        this.faceImageIdStr = faceImageIdStr;
    }

    public String getFacePhoto() {
        return facePhoto;
    }

    public void setFacePhoto(String facePhoto) {
        this.facePhoto = facePhoto;
    }

    public String getFacePhotoBase64() {
        return facePhotoBase64;
    }

    public void setFacePhotoBase64(String facePhotoBase64) {
        this.facePhotoBase64 = facePhotoBase64;
    }

    public String getFamilyEconomicSituation() {
        return familyEconomicSituation;
    }

    public void setFamilyEconomicSituation(String familyEconomicSituation) {
        this.familyEconomicSituation = familyEconomicSituation;
    }

    public String getFriendStatus() {
        return friendStatus;
    }

    public void setFriendStatus(String friendStatus) {
        this.friendStatus = friendStatus;
    }

    public String getFriendsphoto() {
        return friendsphoto;
    }

    public void setFriendsphoto(String friendsphoto) {
        this.friendsphoto = friendsphoto;
    }

    public String getFuneralHomeMobile() {
        return funeralHomeMobile;
    }

    public void setFuneralHomeMobile(String funeralHomeMobile) {
        this.funeralHomeMobile = funeralHomeMobile;
    }

    public String getGridId() {
        return gridId;
    }

    public void setGridId(String gridId) {
        this.gridId = gridId;
    }

    public String getGridIdArray() {
        return gridIdArray;
    }

    public void setGridIdArray(String gridIdArray) {
        this.gridIdArray = gridIdArray;
    }

    public String getGuardian() {
        return guardian;
    }

    public void setGuardian(String guardian) {
        this.guardian = guardian;
    }

    public String getGuardianRelation() {
        return guardianRelation;
    }

    public void setGuardianRelation(String guardianRelation) {
        this.guardianRelation = guardianRelation;
    }

    public String getHandlestate() {
        return handlestate;
    }

    public void setHandlestate(String handlestate) {
        this.handlestate = handlestate;
    }

    public String getHardLifeStatus() {
        return hardLifeStatus;
    }

    public void setHardLifeStatus(String hardLifeStatus) {
        this.hardLifeStatus = hardLifeStatus;
    }

    public String getHaveCertificate() {
        return haveCertificate;
    }

    public void setHaveCertificate(String haveCertificate) {
        this.haveCertificate = haveCertificate;
    }

    public String getHaveEducationalAssistance() {
        return haveEducationalAssistance;
    }

    public void setHaveEducationalAssistance(String haveEducationalAssistance) {
        this.haveEducationalAssistance = haveEducationalAssistance;
    }

    public String getHaveMajorMedicalRecord() {
        return haveMajorMedicalRecord;
    }

    public void setHaveMajorMedicalRecord(String haveMajorMedicalRecord) {
        this.haveMajorMedicalRecord = haveMajorMedicalRecord;
    }

    public String getHealth() {
        return health;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    /**
     * Uses the "is" prefix because the field is a primitive boolean. JavaBeans introspection
     * accepts the is-form getter only for primitive boolean, so the property is reported as "hz".
     */
    public boolean isHz() {
        return hz;
    }

    public void setHz(boolean hz) {
        this.hz = hz;
    }

    /**
     * Returns the primitive value, so the caller gets a copy. Changing the returned int has no
     * effect on the stored id.
     */
    public int getId() {
        return id;
    }

    /**
     * Accepts any int, including 0 and negatives, with no check. A value of 0 written here cannot
     * later be told apart from the default.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getIdcardfront() {
        return idcardfront;
    }

    public void setIdcardfront(String idcardfront) {
        this.idcardfront = idcardfront;
    }

    public String getIdcardreverse() {
        return idcardreverse;
    }

    public void setIdcardreverse(String idcardreverse) {
        this.idcardreverse = idcardreverse;
    }

    public String getIdentityNum() {
        return identityNum;
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getIllType() {
        return illType;
    }

    public void setIllType(String illType) {
        this.illType = illType;
    }

    public String getIncomeResource() {
        return incomeResource;
    }

    public void setIncomeResource(String incomeResource) {
        this.incomeResource = incomeResource;
    }

    public String getIndate() {
        return indate;
    }

    public void setIndate(String indate) {
        this.indate = indate;
    }

    /**
     * Because the getter keeps the "is" part of the field name, introspection reports the property
     * as "isAddFriendStatus". Renaming the getter would change the property name that
     * accessor-based tools see.
     */
    public String getIsAddFriendStatus() {
        return isAddFriendStatus;
    }

    public void setIsAddFriendStatus(String isAddFriendStatus) {
        this.isAddFriendStatus = isAddFriendStatus;
    }

    /**
     * As with getIsAddFriendStatus, the "is" part stays in the property name. The value is a
     * String, so it can also be null, unlike a boolean.
     */
    public String getIsVeteran() {
        return isVeteran;
    }

    public void setIsVeteran(String isVeteran) {
        this.isVeteran = isVeteran;
    }

    public String getIssuingauthority() {
        return issuingauthority;
    }

    public void setIssuingauthority(String issuingauthority) {
        this.issuingauthority = issuingauthority;
    }

    public String getIswadeplague() {
        return iswadeplague;
    }

    public void setIswadeplague(String iswadeplague) {
        this.iswadeplague = iswadeplague;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public String getJoinOrganization() {
        return joinOrganization;
    }

    public void setJoinOrganization(String joinOrganization) {
        this.joinOrganization = joinOrganization;
    }

    public String getJoinWar() {
        return joinWar;
    }

    public void setJoinWar(String joinWar) {
        this.joinWar = joinWar;
    }

    public String getLevelEducation() {
        return levelEducation;
    }

    public void setLevelEducation(String levelEducation) {
        this.levelEducation = levelEducation;
    }

    public String getLids() {
        return lids;
    }

    public void setLids(String lids) {
        this.lids = lids;
    }

    public String getLinks() {
        return links;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getMarried() {
        return married;
    }

    public void setMarried(String married) {
        this.married = married;
    }

    public String getMedicalAssMoney() {
        return medicalAssMoney;
    }

    public void setMedicalAssMoney(String medicalAssMoney) {
        this.medicalAssMoney = medicalAssMoney;
    }

    public String getMedicalAssistance() {
        return medicalAssistance;
    }

    public void setMedicalAssistance(String medicalAssistance) {
        this.medicalAssistance = medicalAssistance;
    }

    public String getMedicalInsurance() {
        return medicalInsurance;
    }

    public void setMedicalInsurance(String medicalInsurance) {
        this.medicalInsurance = medicalInsurance;
    }

    public String getMedicalNum() {
        return medicalNum;
    }

    public void setMedicalNum(String medicalNum) {
        this.medicalNum = medicalNum;
    }

    public String getMedicalRecord() {
        return medicalRecord;
    }

    public void setMedicalRecord(String medicalRecord) {
        this.medicalRecord = medicalRecord;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMilitaryService() {
        return militaryService;
    }

    public void setMilitaryService(String militaryService) {
        this.militaryService = militaryService;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMonthMoney() {
        return monthMoney;
    }

    public void setMonthMoney(String monthMoney) {
        this.monthMoney = monthMoney;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getOldAllowance() {
        return oldAllowance;
    }

    public void setOldAllowance(String oldAllowance) {
        this.oldAllowance = oldAllowance;
    }

    public String getOldAllowanceMoney() {
        return oldAllowanceMoney;
    }

    public void setOldAllowanceMoney(String oldAllowanceMoney) {
        this.oldAllowanceMoney = oldAllowanceMoney;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOutPlanBirth() {
        return outPlanBirth;
    }

    public void setOutPlanBirth(String outPlanBirth) {
        this.outPlanBirth = outPlanBirth;
    }

    /**
     * Returns the nested object by reference, or null if it was never set. Changes made through
     * the returned object show up in this instance.
     */
    public ParamsBean getParams() {
        return params;
    }

    /**
     * Stores the reference it is given without copying. The same ParamsBean can therefore be
     * shared by several instances, and a change seen through one is seen through all.
     */
    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getPerIncome() {
        return perIncome;
    }

    public void setPerIncome(String perIncome) {
        this.perIncome = perIncome;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhotoImageIdStr() {
        return photoImageIdStr;
    }

    public void setPhotoImageIdStr(String photoImageIdStr) {
        this.photoImageIdStr = photoImageIdStr;
    }

    public String getPlanBirthNum() {
        return planBirthNum;
    }

    public void setPlanBirthNum(String planBirthNum) {
        this.planBirthNum = planBirthNum;
    }

    public String getPlanFamilyType() {
        return planFamilyType;
    }

    public void setPlanFamilyType(String planFamilyType) {
        this.planFamilyType = planFamilyType;
    }

    public String getPremaritalExamination() {
        return premaritalExamination;
    }

    public void setPremaritalExamination(String premaritalExamination) {
        this.premaritalExamination = premaritalExamination;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getRcName() {
        return rcName;
    }

    public void setRcName(String rcName) {
        this.rcName = rcName;
    }

    public String getRelationHousehole() {
        return relationHousehole;
    }

    public void setRelationHousehole(String relationHousehole) {
        this.relationHousehole = relationHousehole;
    }

    /**
     * Returns the stored list itself, not a copy. Anything the caller does to the list's contents,
     * such as clear() or remove(), changes this object's state directly. If the stored list is
     * unmodifiable, those calls throw an UnsupportedOperationException.
     */
    public List<?> getRelationShip() {
        return relationShip;
    }

    /**
     * Keeps the caller's list reference rather than copying it. Later changes the caller makes to
     * that list are visible through getRelationShip, and passing null leaves the field null.
     */
    public void setRelationShip(List<?> relationShip) {
        this.relationShip = relationShip;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getResidentId() {
        return residentId;
    }

    public void setResidentId(String residentId) {
        this.residentId = residentId;
    }

    public String getRuralCooperatives() {
        return ruralCooperatives;
    }

    public void setRuralCooperatives(String ruralCooperatives) {
        this.ruralCooperatives = ruralCooperatives;
    }

    public int getScore() {
        return score;
    }

    /**
     * Stores any int unchanged. No range is enforced, so negative or very large scores pass
     * through as given.
     */
    public void setScore(int score) {
        this.score = score;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getSearchStr() {
        return searchStr;
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public String getSelfAnnualIncome() {
        return selfAnnualIncome;
    }

    public void setSelfAnnualIncome(String selfAnnualIncome) {
        this.selfAnnualIncome = selfAnnualIncome;
    }

    public String getSelfCare() {
        return selfCare;
    }

    public void setSelfCare(String selfCare) {
        this.selfCare = selfCare;
    }

    public String getSelfDisability() {
        return selfDisability;
    }

    public void setSelfDisability(String selfDisability) {
        this.selfDisability = selfDisability;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSimilarity() {
        return similarity;
    }

    public void setSimilarity(String similarity) {
        this.similarity = similarity;
    }

    public String getSpRePersonCompany() {
        return spRePersonCompany;
    }

    public void setSpRePersonCompany(String spRePersonCompany) {
        this.spRePersonCompany = spRePersonCompany;
    }

    public String getSpcialType() {
        return spcialType;
    }

    public void setSpcialType(String spcialType) {
        this.spcialType = spcialType;
    }

    public String getSpecialRelation() {
        return specialRelation;
    }

    public void setSpecialRelation(String specialRelation) {
        this.specialRelation = specialRelation;
    }

    public String getSpecialRelationPerson() {
        return specialRelationPerson;
    }

    public void setSpecialRelationPerson(String specialRelationPerson) {
        this.specialRelationPerson = specialRelationPerson;
    }

    public String getSpouse() {
        return spouse;
    }

    public void setSpouse(String spouse) {
        this.spouse = spouse;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSupportAddress() {
        return supportAddress;
    }

    public void setSupportAddress(String supportAddress) {
        this.supportAddress = supportAddress;
    }

    public String getSupportType() {
        return supportType;
    }

    public void setSupportType(String supportType) {
        this.supportType = supportType;
    }

    public String getTreatmentMoney() {
        return treatmentMoney;
    }

    public void setTreatmentMoney(String treatmentMoney) {
        this.treatmentMoney = treatmentMoney;
    }

    public String getTreatmentStatus() {
        return treatmentStatus;
    }

    public void setTreatmentStatus(String treatmentStatus) {
        this.treatmentStatus = treatmentStatus;
    }

    public String getTreeSort() {
        return treeSort;
    }

    public void setTreeSort(String treeSort) {
        this.treeSort = treeSort;
    }

    public String getTroops() {
        return troops;
    }

    public void setTroops(String troops) {
        this.troops = troops;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUsedname() {
        return usedname;
    }

    public void setUsedname(String usedname) {
        this.usedname = usedname;
    }

    public String getValidityofcertificate() {
        return validityofcertificate;
    }

    public void setValidityofcertificate(String validityofcertificate) {
        this.validityofcertificate = validityofcertificate;
    }

    public String getVeteranLevel() {
        return veteranLevel;
    }

    public void setVeteranLevel(String veteranLevel) {
        this.veteranLevel = veteranLevel;
    }

    public String getWarDisability() {
        return warDisability;
    }

    public void setWarDisability(String warDisability) {
        this.warDisability = warDisability;
    }

    public String getWarDisabilityLevel() {
        return warDisabilityLevel;
    }

    public void setWarDisabilityLevel(String warDisabilityLevel) {
        this.warDisabilityLevel = warDisabilityLevel;
    }

    public String getWarName() {
        return warName;
    }

    public void setWarName(String warName) {
        this.warName = warName;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWorkCompany() {
        return workCompany;
    }

    public void setWorkCompany(String workCompany) {
        this.workCompany = workCompany;
    }

    public String getWorkunits() {
        return workunits;
    }

    public void setWorkunits(String workunits) {
        this.workunits = workunits;
    }

    public String getYardId() {
        return yardId;
    }

    public void setYardId(String yardId) {
        this.yardId = yardId;
    }

    public String getYardIdArray() {
        return yardIdArray;
    }

    public void setYardIdArray(String yardIdArray) {
        this.yardIdArray = yardIdArray;
    }

    public String getYardName() {
        return yardName;
    }

    public void setYardName(String yardName) {
        this.yardName = yardName;
    }

    /**
     * A nested static class with no fields, used only as the type of params. Because it is static,
     * it holds no reference to an enclosing instance. It implements Serializable, so an instance
     * stored in params is written along with the outer object instead of making serialization
     * fail. With no equals override, two ParamsBean instances compare equal only when they are the
     * same object.
     */
    public static class ParamsBean implements Serializable {
    }
}
