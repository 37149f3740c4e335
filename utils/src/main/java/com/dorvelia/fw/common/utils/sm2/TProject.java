/*
 * Holds one project record as a plain bean: private fields with matching getters and setters, no
 * logic between them, and a toString that dumps a fixed subset of the values. Most fields carry
 * the project's @Excel annotation with a column name, and every Date field carries a Jackson
 * @JsonFormat pattern, so JSON output renders those dates as text in that pattern rather than as
 * numbers. Numeric fields are boxed Integer, Long or Double, so null stands for "not set". No
 * setter checks ranges or codes. The creation and update times come from BaseEntity and are read
 * only in toString.
 */
package com.dorvelia.fw.common.utils.sm2;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.dorvelia.fw.common.annotation.Excel;
import com.dorvelia.fw.common.core.domain.BaseEntity;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 项目对象
 */
public class TProject extends BaseEntity
{
    /**
     * Pins the serialization version id at 1, so if instances are written with Java serialization,
     * the stored form stays readable after recompiling as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    private String projectId;

    /**
     * 归属处室
     */
    @Excel(name = "归属处室")
    private Integer belongDept;

    /**
     * 归属处室名称
     */
    private String deptName;

    /**
     * 项目名称
     */
    @Excel(name = "项目名称")
    private String projectName;

    /**
     * 项目类型
     */
    @Excel(name = "项目类型")
    private Integer projectType;

    /**
     * 项目输出部门
     */
    @Excel(name = "项目输出部门")
    private String projectTargetDept;

    /**
     * 输出部门项目经理
     */
    @Excel(name = "输出部门项目经理")
    private String projectTargetManager;

    /**
     * 归属处室
     */
    private String projectBelongDept;

    /**
     * 承接工作内容
     */
    @Excel(name = "承接工作内容")
    private String projectContent;

    /**
     * 项目总金额（万元）
     */
    @Excel(name = "项目总金额(万元)")
    private Double projectTotalSums;

    /**
     * 内部交易金额
     */
    @Excel(name = "内部交易金额", readConverterExp="万=元")
    private Double transactionSums;

    /**
     * 内部交易单签订情况
     */
    @Excel(name = "内部交易单签订情况")
    private Integer transactionProgress;

    /**
     * 工作量（人天）
     */
    @Excel(name = "工作量(人天)")
    private Integer projectWorkload;

    /**
     * 项目负责人
     */
    @Excel(name = "项目负责人")
    private Integer projectSourceManager;

    /**
     * 项目进度（百分比）
     */
    @Excel(name = "项目进度(百分比)")
    private Double projectProgress;

    /**
     * 要求完成时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "要求完成时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date requiredCompletionTime;

    /**
     * 预计完成时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "预计完成时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date estimateCompletionTime;

    /**
     * 备注
     */
    @Excel(name = "备注")
    private String projectRemark;

    /**
     * 项目状态：1正常 2挂起 9归档
     */
    @Excel(name = "项目状态：1正常 2挂起 9归档")
    private Integer projectStatus;

    /**
     * 删除标志
     */
    private String delFlag;

    /**
     * 创建人
     */
    @Excel(name = "创建人")
    private Long createUserId;

    /**
     * 当前阶段
     */
    @Excel(name = "当前阶段")
    private String currentStageId;

    /**
     * 当前阶段名
     */
    private String currentStageName;

    public Integer getProductLine() {
        return productLine;
    }

    /**
     * Any Integer is stored, null included. No check limits it to known product line codes.
     */
    public void setProductLine(Integer productLine) {
        this.productLine = productLine;
    }

    /**
     * 技术选型：1低代码平台 2其他框架
     */
    @Excel(name = "1低代码平台 2其他框架")
    private Integer technologyChoices;

    /**
     * 技术选型审核时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Excel(name = "技术选型审核时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date technologyChoicesTime;

    /**
     * 是否需要测试：1需要测试 2不需要测试
     */
    @Excel(name = "1需要测试 2不需要测试")
    private Integer needTest;

    /**
     * 测试状态：0未提交 1已提测 2未通过 9已通过
     */
    @Excel(name = "测试状态：0未提交 1已提测 2未通过 9已通过")
    private Integer testStatus;

    /**
     * 项目信息完善状态
     */
    private Integer projectFillStatus;

    /**
     * 产品线
     */
    private Integer productLine;

    /**
     * 交易类型
     */
    @Excel(name = "交易类型")
    private Integer transactionType;

    public String getCurrentStageName() {
        return currentStageName;
    }

    /**
     * Both stage fields are set separately, so nothing keeps the name in step with currentStageId;
     * a caller changing the stage must set both.
     */
    public void setCurrentStageName(String currentStageName) {
        this.currentStageName = currentStageName;
    }

    public String getCurrentStageId() {
        return currentStageId;
    }

    public void setCurrentStageId(String currentStageId) {
        this.currentStageId = currentStageId;
    }

    /**
     * 系统资料上传时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "系统资料上传时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date projectDataUploadTime;

    /**
     * 系统资料上传情况
     */
    @Excel(name = "系统资料上传情况")
    private String projectDataUploadStatus;

    /**
     * 项目开始时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "项目开始时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date projectStartTime;

    /**
     * 项目结束时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "项目结束时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date projectEndTime;

    public String getProjectBelongDept() {
        return projectBelongDept;
    }

    public void setProjectBelongDept(String projectBelongDept) {
        this.projectBelongDept = projectBelongDept;
    }

    public void setProjectId(String projectId)
    {
        this.projectId = projectId;
    }

    public String getProjectId()
    {
        return projectId;
    }
    /**
     * Stores the department as an Integer. The readable department name lives separately in
     * deptName and is not derived from this value.
     */
    public void setBelongDept(Integer belongDept)
    {
        this.belongDept = belongDept;
    }

    public Integer getBelongDept()
    {
        return belongDept;
    }
    public void setProjectName(String projectName)
    {
        this.projectName = projectName;
    }

    public String getProjectName()
    {
        return projectName;
    }
    public void setProjectType(Integer projectType)
    {
        this.projectType = projectType;
    }

    public Integer getProjectType()
    {
        return projectType;
    }
    public void setProjectTargetDept(String projectTargetDept)
    {
        this.projectTargetDept = projectTargetDept;
    }

    public String getProjectTargetDept()
    {
        return projectTargetDept;
    }
    public void setProjectTargetManager(String projectTargetManager)
    {
        this.projectTargetManager = projectTargetManager;
    }

    public String getProjectTargetManager()
    {
        return projectTargetManager;
    }
    public void setProjectContent(String projectContent)
    {
        this.projectContent = projectContent;
    }

    public String getProjectContent()
    {
        return projectContent;
    }
    public void setTransactionSums(Double transactionSums)
    {
        this.transactionSums = transactionSums;
    }

    public Double getTransactionSums()
    {
        return transactionSums;
    }
    public void setTransactionProgress(Integer transactionProgress)
    {
        this.transactionProgress = transactionProgress;
    }

    public Integer getTransactionProgress()
    {
        return transactionProgress;
    }
    public void setProjectWorkload(Integer projectWorkload)
    {
        this.projectWorkload = projectWorkload;
    }

    public Integer getProjectWorkload()
    {
        return projectWorkload;
    }
    /**
     * The project lead is kept as an Integer, while the target-side manager in
     * projectTargetManager is a String.
     */
    public void setProjectSourceManager(Integer projectSourceManager)
    {
        this.projectSourceManager = projectSourceManager;
    }

    public Integer getProjectSourceManager()
    {
        return projectSourceManager;
    }
    /**
     * Meant as a percentage per the field comment. No bounds are applied, so values below 0 or
     * above 100 are stored as given.
     */
    public void setProjectProgress(Double projectProgress)
    {
        this.projectProgress = projectProgress;
    }

    public Double getProjectProgress()
    {
        return projectProgress;
    }
    /**
     * The Date reference is stored as passed, not copied, so later changes to that Date object by
     * the caller show through the getter and in JSON output.
     */
    public void setRequiredCompletionTime(Date requiredCompletionTime)
    {
        this.requiredCompletionTime = requiredCompletionTime;
    }

    public Date getRequiredCompletionTime()
    {
        return requiredCompletionTime;
    }
    public void setEstimateCompletionTime(Date estimateCompletionTime)
    {
        this.estimateCompletionTime = estimateCompletionTime;
    }

    public Date getEstimateCompletionTime()
    {
        return estimateCompletionTime;
    }
    public void setProjectRemark(String projectRemark)
    {
        this.projectRemark = projectRemark;
    }

    public String getProjectRemark()
    {
        return projectRemark;
    }
    /**
     * Codes 1, 2 and 9 are the documented states. Any other Integer, or null, is accepted without
     * complaint.
     */
    public void setProjectStatus(Integer projectStatus)
    {
        this.projectStatus = projectStatus;
    }

    public Integer getProjectStatus()
    {
        return projectStatus;
    }
    public void setDelFlag(String delFlag)
    {
        this.delFlag = delFlag;
    }

    public String getDelFlag()
    {
        return delFlag;
    }
    public void setCreateUserId(Long createUserId)
    {
        this.createUserId = createUserId;
    }

    public Long getCreateUserId()
    {
        return createUserId;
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

    /**
     * The documented codes are 0, 1, 2 and 9; 3 through 8 are unused. Nothing ties this value to
     * needTest, so a status can be set even when needTest says no testing is needed.
     */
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

    /**
     * Total amount in ten-thousands of yuan per the field's comment. It is kept apart from
     * transactionSums, and unlike it, is not printed by toString.
     */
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

    /**
     * No check orders projectStartTime before projectEndTime, so an end date earlier than the
     * start is stored as given.
     */
    public void setProjectEndTime(Date projectEndTime) {
        this.projectEndTime = projectEndTime;
    }

    /**
     * 颜色
     */
    private String color;

    /**
     * The color is a plain String with no annotations and is not printed by toString.
     */
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Prints twenty entries: the core project fields, delFlag and createUserId, plus createTime
     * and updateTime read through BaseEntity's getters. Fields declared later, such as stages,
     * technology choice, testing, upload status, start and end dates, productLine,
     * transactionType, projectTotalSums and color, are not printed. A new field only appears here
     * if an append call is added for it.
     */
    @Override
    public String toString() {
        // MULTI_LINE_STYLE writes the class name and identity hash, then each name=value pair on
        // its own line inside brackets. A null field prints as <null> rather than throwing, so
        // partly filled objects are still safe to log.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("projectId", getProjectId())
            .append("belongDept", getBelongDept())
            .append("projectName", getProjectName())
            .append("projectType", getProjectType())
            .append("projectTargetDept", getProjectTargetDept())
            .append("projectTargetManager", getProjectTargetManager())
            .append("projectContent", getProjectContent())
            .append("transactionSums", getTransactionSums())
            .append("transactionProgress", getTransactionProgress())
            .append("projectWorkload", getProjectWorkload())
            .append("projectSourceManager", getProjectSourceManager())
            .append("projectProgress", getProjectProgress())
            .append("requiredCompletionTime", getRequiredCompletionTime())
            .append("estimateCompletionTime", getEstimateCompletionTime())
            .append("projectRemark", getProjectRemark())
            .append("projectStatus", getProjectStatus())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .append("delFlag", getDelFlag())
            .append("createUserId", getCreateUserId())
            .toString();
    }
}
