/*
 * Checks that TProject.toString shows the project name and both times set through its setters; the
 * expected text uses Date.toString, which formats in the JVM's default time zone, and 86400000 ms
 * is one day after the epoch.
 */
package com.dorvelia.fw.common.utils.sm2;

import org.junit.jupiter.api.Test;

import java.util.Date;

import static org.junit.jupiter.api.Assertions.assertTrue;

class TProjectTest {

    @Test
    void projectToStringPrintsInheritedTimes() {
        TProject project = new TProject();
        project.setProjectName("示例项目");
        project.setCreateTime(new Date(0));
        project.setUpdateTime(new Date(86400000L));
        String text = project.toString();
        assertTrue(text.contains("projectName=示例项目"), text);
        assertTrue(text.contains("createTime=" + new Date(0)), text);
        assertTrue(text.contains("updateTime=" + new Date(86400000L)), text);
    }
}
