/*
 * Hybrid SM2/SM4 encryption. encrypt draws a fresh random 16-character SM4 key and IV, encrypts
 * the data with SM4-CBC, encrypts the key and the IV with an SM2 public key, and packs the three
 * ciphertexts into a HybridModel serialized as JSON. decrypt parses that JSON, recovers key and IV
 * with the matching SM2 private key, then SM4-decrypts the payload. The SM2 steps are delegated to
 * SM2Utils2, and the SM4 steps use Hutool's SM4 with PKCS5 padding and Base64 text. Further
 * helpers generate SM4 keys, make SM2 key pairs and build a JSON array of 1000 sample project
 * records.
 */
package com.dorvelia.fw.common.utils.sm;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.util.CharsetUtil;
import cn.hutool.core.util.HexUtil;
import cn.hutool.crypto.Mode;
import cn.hutool.crypto.Padding;
import cn.hutool.crypto.symmetric.SM4;
import cn.hutool.crypto.symmetric.SymmetricCrypto;

import com.alibaba.fastjson2.JSONObject;
import com.antherd.smcrypto.sm2.Keypair;
import com.antherd.smcrypto.sm2.Sm2;
import com.dorvelia.fw.common.core.domain.model.HybridModel;
import com.dorvelia.fw.common.utils.sm2.SM2Utils2;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.script.ScriptException;

/**
 * @description 混合加解密
 */
public class HybridSm {

    private static String UTF_8 = "UTF-8";
    private static final boolean hexString = false;
    /**
     * One shared generator serves every generateSM4Key3 call, so no new SecureRandom has to be
     * seeded per key.
     */
    private static final SecureRandom KEY_RANDOM = new SecureRandom();
    /**
     * 62 ASCII characters; each one encodes to a single UTF-8 byte, so a 16-character string built
     * from them becomes exactly 16 key bytes.
     */
    private static final char[] KEY_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".toCharArray();

    /**
     * 获取SM2 密钥对
     */
    public static Keypair getSm2Keys() {
        try {
            // The smcrypto call declares the checked ScriptException; it is wrapped so that
            // callers need not declare it.
            return Sm2.generateKeyPairHex();
        } catch (ScriptException e) {
            // Any failure to create the key pair surfaces as an unchecked exception instead of a
            // null result.
            throw new RuntimeException(e);
        }
    }

    /**
     * 用SM2公钥加密SM4密钥
     */
    public static String encryptSm4KeyBySm2(String publicKey, String sm4Key) {

        // encrypt uses this for both the SM4 key and the IV, so each travels SM2-encrypted under
        // the same public key.
        return SM2Utils2.encrypt(publicKey, sm4Key);
    }

    /**
     * 私钥解密出来的就是sm4的key
     */
    public static String decryptSm4KeyBySm2(String privateKey,
                                            String sm4KeyEncrypt) {
        // Must be given the private key that pairs with the public key used in encryptSm4KeyBySm2,
        // or the recovered SM4 key and IV will not decrypt the payload.
        return SM2Utils2.decrypt(privateKey, sm4KeyEncrypt);
    }

    /**
     * 用SM4密钥加密业务数据-参数名->加密后密文
     *
     * @param plainTxt 明文
     */
    public static String encryptData_CBC(String secretKey, String iv, String plainTxt) {
        // SM4 takes a 128-bit key and a 128-bit IV, and both are taken as the UTF-8 bytes of the
        // strings, so each must encode to exactly 16 bytes, as the 16-character output of
        // generateSM4Key3 does.
        SymmetricCrypto sm4 = new SM4(Mode.CBC, Padding.PKCS5Padding,
                secretKey.getBytes(CharsetUtil.CHARSET_UTF_8),
                iv.getBytes(CharsetUtil.CHARSET_UTF_8));
        // PKCS5 pads to the next multiple of 16 bytes: a 20-byte plaintext becomes 32 cipher
        // bytes, which Base64 turns into 44 characters.
        return Base64.encode(sm4.encrypt(plainTxt));
    }

    /**
     * 用SM4密钥解密业务数据-密文->明文
     *
     * @param cipherTxt 密文
     */
    public static String decryptData_CBC(String secretKey, String iv,
                                         String cipherTxt) {
        SymmetricCrypto sm4 = new SM4(Mode.CBC, Padding.PKCS5Padding,
                secretKey.getBytes(CharsetUtil.CHARSET_UTF_8), iv.getBytes(CharsetUtil.CHARSET_UTF_8));
        // Surrounding whitespace, such as a trailing newline from transport, is trimmed before
        // Base64 decoding; key and IV must be the same strings used when encrypting.
        byte[] cipherBytes = Base64.decode(cipherTxt.trim());
        // Padding is stripped and the remaining bytes are read as UTF-8, which reverses the string
        // encoding applied in encryptData_CBC.
        return sm4.decryptStr(cipherBytes, CharsetUtil.CHARSET_UTF_8);
    }

    /**
     * 生成SM4-Key
     */
    public static String generateSM4Key() {
        try {
            // 创建安全的随机数生成器
            SecureRandom random = new SecureRandom();

            // 创建 SM4 密钥生成器
            KeyGenerator keyGen = KeyGenerator.getInstance("SM4");
            // 128 bits gives a 16-byte key.
            keyGen.init(128, random); // 密钥长度为 128 位
            // 生成密钥
            SecretKey secretKey = keyGen.generateKey();
            // The 16 key bytes become a 32-character hex string, so taking this string's UTF-8
            // bytes as a key yields 32 bytes, not 16.
            return HexUtil.encodeHexStr(secretKey.getEncoded());

        } catch (NoSuchAlgorithmException e) {
            // A JCE provider must register "SM4" for getInstance to succeed; when none does, the
            // trace is printed and execution falls through to the SecureRandom-based generator.
            e.printStackTrace();
        }
        // Reached only when the SM4 KeyGenerator is unavailable, so the caller still gets a
        // 32-character hex key.
        return generateSM4Key2();
    }

    /**
     * 生成 SM4-Key
     */
    public static String generateSM4Key2() {
        // 16 random bytes, the SM4 key size.
        byte[] keyBytes = new byte[16];
        SecureRandom secureRandom = new SecureRandom();
        secureRandom.nextBytes(keyBytes);

        StringBuilder sb = new StringBuilder();
        for (byte b : keyBytes) {
            // Masking with 0xFF turns a negative byte into 0–255 before formatting, so byte -1
            // prints as "ff"; %02x keeps a leading zero, so byte 10 prints as "0a", and the result
            // is always 32 lowercase hex characters.
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }

    /**
     * 生成 SM4-Key
     */
    public static String generateSM4Key3() {
        // 16 characters, so the string encodes to the 16 bytes SM4 needs for a key or IV.
        char[] key = new char[16];
        for (int i = 0; i < key.length; i++) {
            // nextInt(62) picks an index 0–61 with equal odds; index 0 gives 'A', 26 gives 'a', 52
            // gives '0'.
            key[i] = KEY_CHARS[KEY_RANDOM.nextInt(KEY_CHARS.length)];
        }
        return new String(key);
    }


    /**
     * 加密
     */
    public static String encrypt(String publicKey, String data) {
        // A new key and IV are drawn on every call, so encrypting the same data twice yields
        // different JSON.
        String sm4Key = HybridSm.generateSM4Key3();
        // The IV comes from the same generator as the key, so it too is 16 ASCII characters and 16
        // bytes.
        String iv = HybridSm.generateSM4Key3();
        // 数据SM4加密
        String encryptData = HybridSm.encryptData_CBC(sm4Key, iv, data);

        // 密钥SM2加密
        String sm4KeyEncrypt = HybridSm.encryptSm4KeyBySm2(publicKey, sm4Key);
        // The IV is SM2-encrypted separately with the same public key; decrypt needs both
        // ciphertexts to rebuild the cipher.
        String ivEncrypt = HybridSm.encryptSm4KeyBySm2(publicKey, iv);

        HybridModel hybridModel = new HybridModel();
        hybridModel.setK1(sm4KeyEncrypt);
        hybridModel.setI2(ivEncrypt);
        hybridModel.setD3(encryptData);
        // The output is the only thing a receiver needs besides the private key: encrypted key,
        // encrypted IV and Base64 payload in one JSON object.
        return JSONObject.toJSONString(hybridModel);
    }

    /**
     * 解密
     */
    public static String decrypt(String privateKey, String data) {

        // The JSON must be in the shape written by encrypt, because the key, IV and payload are
        // read back through the same HybridModel accessors that encrypt filled.
        HybridModel hybridModel = JSONObject.parseObject(data, HybridModel.class);
        // 密钥SM2解密
        String sm4Key = HybridSm.decryptSm4KeyBySm2(privateKey, hybridModel.getK1());
        // Key and IV must both be recovered before the SM4 step, since decryptData_CBC builds its
        // cipher from the two together.
        String iv = HybridSm.decryptSm4KeyBySm2(privateKey, hybridModel.getI2());

        // 数据sm4解密
        return HybridSm.decryptData_CBC(sm4Key, iv, hybridModel.getD3());

    }


    /**
     * Plain getter/setter holder for one project row. As a non-static inner class it can only be
     * created through a HybridSm instance, which is why getData, an instance method, is the place
     * that builds it.
     */
    class TProject  {

        private static final long serialVersionUID = 1L;

        private String projectId;

        private Integer belongDept;

        private String deptName;

        private String projectName;

        private Integer projectType;
        private String projectTargetDept;

        private String projectTargetManager;

        private String projectBelongDept;

        private String projectContent;
        private Double projectTotalSums;
        private Double transactionSums;

        private Integer transactionProgress;
        private Integer projectWorkload;
        private Integer projectSourceManager;
        private Double projectProgress;
        private Date requiredCompletionTime;
        private Date estimateCompletionTime;
        private String projectRemark;
        private Integer projectStatus;
        private String delFlag;
        private Long createUserId;
        private String currentStageId;
        private String currentStageName;
        private Integer technologyChoices;
        private Date technologyChoicesTime;
        private Integer needTest;
        private Integer testStatus;
        private Integer projectFillStatus;
        private Integer transactionType;
        private Date projectDataUploadTime;
        private String projectDataUploadStatus;
        private Date projectStartTime;
        private Date projectEndTime;
        private Integer productLine;
        private String color;


        private Date createTime;
        private Date updateTime;

        /**
         * Every accessor below only reads or writes its own field, with no checks or conversions;
         * unset fields stay null.
         */
        public Integer getProductLine() {
            return productLine;
        }

        public void setProductLine(Integer productLine) {
            this.productLine = productLine;
        }

        public String getProjectBelongDept() {
            return projectBelongDept;
        }

        public void setProjectBelongDept(String projectBelongDept) {
            this.projectBelongDept = projectBelongDept;
        }

        public String getCurrentStageName() {
            return currentStageName;
        }

        public void setCurrentStageName(String currentStageName) {
            this.currentStageName = currentStageName;
        }


        public String getCurrentStageId() {
            return currentStageId;
        }

        public void setCurrentStageId(String currentStageId) {
            this.currentStageId = currentStageId;
        }

        public void setProjectId(String projectId){
            this.projectId = projectId;
        }

        public String getProjectId(){
            return this.projectId;
        }


        public void setBelongDept(Integer belongDept){
            this.belongDept = belongDept;
        }

        public Integer getBelongDept(){
            return this.belongDept;
        }


        public void setProjectName(String projectName){
            this.projectName = projectName;
        }

        public String getProjectName(){
            return this.projectName;
        }


        public void setProjectType(Integer projectType){
            this.projectType = projectType;
        }

        public Integer getProjectType(){
            return this.projectType;
        }


        public void setProjectTargetDept(String projectTargetDept){
            this.projectTargetDept = projectTargetDept;
        }

        public String getProjectTargetDept(){
            return this.projectTargetDept;
        }


        public void setProjectTargetManager(String projectTargetManager){
            this.projectTargetManager = projectTargetManager;
        }

        public String getProjectTargetManager(){
            return this.projectTargetManager;
        }


        public void setProjectContent(String projectContent){
            this.projectContent = projectContent;
        }

        public String getProjectContent(){
            return this.projectContent;
        }


        public void setTransactionSums(Double transactionSums){
            this.transactionSums = transactionSums;
        }

        public Double getTransactionSums(){
            return this.transactionSums;
        }


        public void setTransactionProgress(Integer transactionProgress){
            this.transactionProgress = transactionProgress;
        }

        public Integer getTransactionProgress(){
            return this.transactionProgress;
        }


        public void setProjectWorkload(Integer projectWorkload){
            this.projectWorkload = projectWorkload;
        }

        public Integer getProjectWorkload(){
            return this.projectWorkload;
        }


        public void setProjectSourceManager(Integer projectSourceManager){
            this.projectSourceManager = projectSourceManager;
        }

        public Integer getProjectSourceManager(){
            return this.projectSourceManager;
        }


        public void setProjectProgress(Double projectProgress){
            this.projectProgress = projectProgress;
        }

        public Double getProjectProgress(){
            return this.projectProgress;
        }


        public void setRequiredCompletionTime(Date requiredCompletionTime){
            this.requiredCompletionTime = requiredCompletionTime;
        }

        public Date getRequiredCompletionTime(){
            return this.requiredCompletionTime;
        }


        public void setEstimateCompletionTime(Date estimateCompletionTime){
            this.estimateCompletionTime = estimateCompletionTime;
        }

        public Date getEstimateCompletionTime(){
            return this.estimateCompletionTime;
        }


        public void setProjectRemark(String projectRemark){
            this.projectRemark = projectRemark;
        }

        public String getProjectRemark(){
            return this.projectRemark;
        }


        public void setProjectStatus(Integer projectStatus){
            this.projectStatus = projectStatus;
        }

        public Integer getProjectStatus(){
            return this.projectStatus;
        }


        public void setDelFlag(String delFlag){
            this.delFlag = delFlag;
        }

        public String getDelFlag(){
            return this.delFlag;
        }


        public void setCreateUserId(Long createUserId){
            this.createUserId = createUserId;
        }

        public Long getCreateUserId(){
            return this.createUserId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public Integer getTechnologyChoices() {
            return technologyChoices;
        }

        public void setTechnologyChoices(Integer technologyChoices) {
            this.technologyChoices = technologyChoices;
        }

        public Date getTechnologyChoicesTime() {
            return technologyChoicesTime;
        }

        public void setTechnologyChoicesTime(Date technologyChoicesTime) {
            this.technologyChoicesTime = technologyChoicesTime;
        }



        public Integer getNeedTest() {
            return needTest;
        }

        public void setNeedTest(Integer needTest) {
            this.needTest = needTest;
        }

        public Integer getTestStatus() {
            return testStatus;
        }

        public void setTestStatus(Integer testStatus) {
            this.testStatus = testStatus;
        }

        public Integer getProjectFillStatus() {
            return projectFillStatus;
        }

        public void setProjectFillStatus(Integer projectFillStatus) {
            this.projectFillStatus = projectFillStatus;
        }

        public Integer getTransactionType() {
            return transactionType;
        }

        public void setTransactionType(Integer transactionType) {
            this.transactionType = transactionType;
        }

        public Date getProjectDataUploadTime() {
            return projectDataUploadTime;
        }

        public void setProjectDataUploadTime(Date projectDataUploadTime) {
            this.projectDataUploadTime = projectDataUploadTime;
        }

        public String getProjectDataUploadStatus() {
            return projectDataUploadStatus;
        }

        public void setProjectDataUploadStatus(String projectDataUploadStatus) {
            this.projectDataUploadStatus = projectDataUploadStatus;
        }

        public Double getProjectTotalSums() {
            return projectTotalSums;
        }

        public void setProjectTotalSums(Double projectTotalSums) {
            this.projectTotalSums = projectTotalSums;
        }

        public Date getProjectStartTime() {
            return projectStartTime;
        }

        public void setProjectStartTime(Date projectStartTime) {
            this.projectStartTime = projectStartTime;
        }

        public Date getProjectEndTime() {
            return projectEndTime;
        }

        public void setProjectEndTime(Date projectEndTime) {
            this.projectEndTime = projectEndTime;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public Date getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }

        public Date getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Date updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Builds 1000 identical project records and serializes them as one JSON array; each record
     * takes its dates from new Date() at the moment it is filled, so timestamps vary slightly
     * across the list.
     */
    public  String getData(){
        List<TProject> list = new ArrayList<>();
        // The count fixes the array size at 1000 elements.
        for(int i = 0;i<1000;i++) {
            TProject project = new TProject();
            project.setBelongDept(1);
            project.setProjectId("390d31876a444a2388b0076d9327649b");
            project.setProjectName("示例公司-全域视频服务能力提升-设计开发实施项目");
            project.setProjectBelongDept("新技术应用事业部");
            project.setProjectTargetManager("李华");
            // setProjectBelongDept is called twice on the same object, so only this later value
            // remains in each record.
            project.setProjectBelongDept("技术研发部");
            project.setProjectContent("此项目含6项研发任务，交易任务6项，包括设备全生命周期管理、资源管理、实时视频、设备诊断、日志管理、智能分析6个一级功能模块 (包括 31个二级功能点)的设计开发工作\n" +
                    "（含基础架构搭建、原型设计、代码开发等）。");
            project.setProjectTotalSums(100.0);
            project.setTransactionSums(100.0);
            project.setTransactionType(1);
            project.setTransactionProgress(1);
            project.setProjectWorkload(1);
            project.setProjectSourceManager(100);
            project.setProjectProgress(1D);
            project.setRequiredCompletionTime(new Date());
            project.setCreateTime(new Date());
            project.setUpdateTime(new Date());
            project.setCurrentStageId("3daa11ee5c9d427198b71c36515dc111");

            project.setTechnologyChoices(1);
            project.setTechnologyChoicesTime(new Date());

            project.setNeedTest(1);
            project.setTestStatus(1);
            project.setProjectFillStatus(1);
            project.setProjectDataUploadStatus("该工具为数字化部临时要求，现已提供工具，无后续工作");
            project.setProjectStartTime(new Date());
            project.setProjectEndTime(new Date());

            project.setProductLine(1);
            project.setCurrentStageName("原型设计阶段");
            project.setDeptName("研发二部");

            list.add(project);
        }
        // fastjson2 serializes the objects through their public getters and by default leaves out
        // null properties, so fields never set above, such as projectStatus, do not appear in the
        // JSON.
        return JSONObject.toJSONString(list);
    }


}
