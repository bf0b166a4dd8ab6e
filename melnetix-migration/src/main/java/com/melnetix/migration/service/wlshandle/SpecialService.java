/*
 * Turns selected WebLogic settings into JVM system properties in the output's
 * bin/external.vmoptions. dealTask rewrites the target, stops for disabled tasks, then branches on
 * the task name. The workDir names set java.io.tmpdir and the sharingEnabled names set
 * SharedSessionEnabled. The plain names read node text at sxpath, while the names ending in 2 read
 * through getNodeNameValue with selement. Names matching none of the four do nothing, and true is
 * returned on every path.
 */
package com.melnetix.migration.service.wlshandle;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.rule.WeblogicTask;
import com.melnetix.migration.service.TaskHandle;
import com.melnetix.migration.utils.FileUtils;
import com.melnetix.migration.utils.StringUtils;
import com.melnetix.migration.utils.XmlFileUtils;

import java.io.File;

import org.apache.log4j.Logger;

public class SpecialService extends TaskHandle {
    private final static Logger logger = Logger.getLogger(SpecialService.class);

    @Override
    public boolean dealTask(WeblogicTask task) {
        try {
            CommonService.updateTargetPath(task);
            File in = new File(Constants.Weblogic_XML_IN);
            String taskName = task.getName();
            boolean enable = task.getEnable();
            if (!enable) {
                logger.info("skip "+taskName+" migration.");
                return true;
            }
            if (taskName.equals("workDir")) {
                String dvalue = XmlFileUtils.getNodeText(in, task.getSxpath());
                if (task.getEnable() && !StringUtils.isNullOrEmpty(dvalue)) {
                    // For example, node text /tmp/wls gives the line -Djava.io.tmpdir=/tmp/wls.
                    String dirConfig = "-Djava.io.tmpdir="+dvalue;
                    // writeToFileMark receives the line, a section marker and the key
                    // java.io.tmpdir. The marker depends on the property: #jvm_options here,
                    // #server_options for SharedSessionEnabled.
                    FileUtils.writeToFileMark(Constants.outputPath+"/bin/external.vmoptions",dirConfig,
                            "#jvm_options","java.io.tmpdir");
                }
            }else if (taskName.equals("workDir2")) {
                String value = XmlFileUtils.getNodeNameValue(in, task.getSxpath()
                        , task.getSelement());
                if (task.getEnable() && !StringUtils.isNullOrEmpty(value)) {
                    String dirConfig = "-Djava.io.tmpdir="+value;
                    FileUtils.writeToFileMark(Constants.outputPath+"/bin/external.vmoptions",dirConfig,
                            "#jvm_options","java.io.tmpdir");
                }
            }else if (taskName.equals("sharingEnabled")) {
                String dvalue = XmlFileUtils.getNodeText(in, task.getSxpath());
                if (task.getEnable() && !StringUtils.isNullOrEmpty(dvalue)) {
                    // For example, node text true gives -DSharedSessionEnabled=true, which is
                    // passed with the #server_options marker.
                    String dirConfig = "-DSharedSessionEnabled="+dvalue;
                    FileUtils.writeToFileMark(Constants.outputPath+"/bin/external.vmoptions",dirConfig,
                            "#server_options","SharedSessionEnabled");
                }
            }else if (taskName.equals("sharingEnabled2")) {
                String value = XmlFileUtils.getNodeNameValue(in, task.getSxpath()
                        , task.getSelement());
                if (task.getEnable() && !StringUtils.isNullOrEmpty(value)) {
                    String dirConfig = "-DSharedSessionEnabled="+value;
                    FileUtils.writeToFileMark(Constants.outputPath+"/bin/external.vmoptions",dirConfig,
                            "#server_options","SharedSessionEnabled");
                }
            }
        } catch (Exception e) {
            logger.error(e.getMessage(),e);
        }
        return true;
    }

}
