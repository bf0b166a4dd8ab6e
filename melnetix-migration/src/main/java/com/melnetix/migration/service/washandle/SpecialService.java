/*
 * Migrates a WebSphere XMI setting into a target XML file. It acts only when the task's source is
 * an ibm-web-ext.xmi or ibm-web-bnd.xmi descriptor. dealTask picks the matching input constant
 * from the source name. It then rewrites the task's target and xpath through updateTargetPath and
 * hands off to processByType, which acts only on the task named preCompileJsps_xmi. dealTask
 * returns true on every path, including after a logged exception.
 */
package com.melnetix.migration.service.washandle;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.rule.WebsphereTask;
import com.melnetix.migration.service.TaskHandle;
import com.melnetix.migration.utils.ReadFile;
import com.melnetix.migration.utils.StringUtils;
import com.melnetix.migration.utils.XmlFileUtils;

import java.io.File;
import java.util.List;

import org.apache.log4j.Logger;

public class SpecialService extends TaskHandle{
    private final static Logger logger = Logger.getLogger(SpecialService.class);

    @Override
    public boolean dealTask(WebsphereTask task) {
        try{
            String fileIn = null;
            // Any other source name leaves fileIn null, so the task is skipped and the target is
            // never touched.
            if (task.getSource().endsWith("ibm-web-ext.xmi")) {
                fileIn = Constants.Websphere_EXT_XMI_IN;
            } else if (task.getSource().endsWith("ibm-web-bnd.xmi")) {
                fileIn = Constants.Websphere_BND_XMI_IN;
            }
            File twwebIn = new File(Constants.TW_WEB_XML_IN);
            String type = task.getType();
            boolean enable = task.getEnable();
            //xmi解析
            if (fileIn!=null && enable) {
                // Runs only for tasks that will be processed, because each call prefixes the
                // target again.
                updateTargetPath(task);
                processByType(task,fileIn,twwebIn,type);
            }
        }catch (Exception e){
            logger.error("error in dealTask ",e);
        }
        return true;
    }

    private void processByType(WebsphereTask task, String fileIn, File webIn, String type) throws Exception{
        String taskName = task.getName();
        if(taskName.equals("preCompileJsps_xmi")){
            String sattr = task.getSattr();
            String tattr = task.getTattr();
            String svalue = "";
            // The XMI is scanned as text lines, not parsed as XML. Only the first line containing
            // sattr is examined, and the outer break stops the scan there even if that line has no
            // preCompileJSPs token.
            List<String> xmiList = ReadFile.readFileByLines(fileIn);
            if (xmiList != null && xmiList.size() > 0) {
                for (String line:xmiList) {
                    if (line.contains(sattr)) {
                        // Tokens are split on single spaces. For a token preCompileJSPs="true",
                        // splitting on '=' gives vals[1] as "true" in quotes, which contains true
                        // and sets svalue to "true".
                        String[] arrs = line.split(" ");
                        for (int i=0;i<arrs.length;i++) {
                            if (arrs[i].startsWith("preCompileJSPs")) {
                                String[] vals = arrs[i].split("=");
                                // false is tested first, so a value containing both words yields
                                // "false".
                                if (vals.length>1&&vals[1].contains("false")) {
                                    svalue="false";
                                } else if (vals.length>1&&vals[1].contains("true")) {
                                    svalue="true";
                                }
                                break;
                            }
                        }
                        break;
                    }
                }
            }
            // If no preCompileJSPs token was found, svalue stays empty and nothing is written.
            if (!StringUtils.isNullOrEmpty(svalue)) {
                // The target file is both input and output, so attribute tattr on the txpath node
                // is set in place.
                XmlFileUtils.writeXmlFile(new File(task.getTarget()),task.getTxpath()
                        ,null,tattr,svalue,new File(task.getTarget()));
            }
        }


    }

    /**
     * A target containing ${MelneTix_Base} loses the marker and is placed under
     * Constants.outputPath; any other target gets Constants.App_Target_Path prepended. For
     * example, "${MelneTix_Base}/conf/x.xml" becomes outputPath plus "/conf/x.xml". Any %ProjName%
     * in txpath is replaced by Constants.Migration_ProjName.
     */
    public static void updateTargetPath(WebsphereTask task) {
        try {
            if (task.getTarget().contains("${MelneTix_Base}")) {
                String target = task.getTarget().replace("${MelneTix_Base}", "");
                task.setTarget(Constants.outputPath + target);
            } else {
                task.setTarget(Constants.App_Target_Path + task.getTarget());
            }
            if (task.getTxpath().contains("%ProjName%")) {
                String txpath = task.getTxpath().replace("%ProjName%", Constants.Migration_ProjName);
                task.setTxpath(txpath);
            }
        } catch (Exception ee) {
            logger.error(ee.getMessage(), ee);
        }
    }

}
