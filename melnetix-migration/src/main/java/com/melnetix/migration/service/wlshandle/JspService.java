/*
 * Writes WebLogic JSP settings from Constants.Weblogic_XML_IN into the task's target as init
 * parameters. dealTask resolves the target with this class's own copy of the path rule.
 * processByType then handles the default and multi-node types through
 * XmlFileUtils.writeXmlInitParam; other types do nothing. dealTask returns true even after a
 * logged exception.
 */
package com.melnetix.migration.service.wlshandle;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.rule.WeblogicTask;
import com.melnetix.migration.service.TaskHandle;
import com.melnetix.migration.utils.StringUtils;
import com.melnetix.migration.utils.XmlFileUtils;

import java.io.File;

import org.apache.log4j.Logger;

public class JspService extends TaskHandle{
    private final static Logger logger = Logger.getLogger(JspService.class);

    @Override
    public boolean dealTask(WeblogicTask task) {
        try{
            File in = new File(Constants.Weblogic_XML_IN);
            String type = task.getType();
            updateTargetPath(task);
            // processByType builds its own File objects from task.getTarget(), so the target must
            // already be rewritten at this point.
            processByType(task,in,new File(task.getTarget()),type);
        }catch (Exception e){
            logger.error("error in dealTask ",e);
        }
        return true;
    }

    private void processByType(WeblogicTask task, File in, File twWebIn, String type) throws Exception{
        //type标识对应配置项为元素属性-单个节点对应单个节点属性
        if (type.equals(Constants.Deal_Type_Def)) {
            String evalue = XmlFileUtils.getNodeText(in, task.getSxpath()
                    , task.getSelement());
            // A missing or empty source value skips the write, so no init parameter is added for
            // it.
            if (!StringUtils.isNullOrEmpty(evalue)) {
                XmlFileUtils.writeXmlInitParam(new File(task.getTarget())
                        , task.getTxpath(), task.getTelement(), evalue,new File(task.getTarget()));
            }
        } else if (type.equals(Constants.Deal_Type_Eles)) {
            // Uses the same write path as the default branch; only the way the source value is
            // read differs.
            String value = XmlFileUtils.getNodeNameValue(in, task.getSxpath()
                    , task.getSelement());
            if (!StringUtils.isNullOrEmpty(value)) {
                XmlFileUtils.writeXmlInitParam(new File(task.getTarget())
                        , task.getTxpath(), task.getTelement(), value,new File(task.getTarget()));
            }
        }
    }

    /**
     * Applies the same rule as CommonService.updateTargetPath. Any exception here is caught
     * without logging, and the target stays as it was.
     */
    public static void updateTargetPath(WeblogicTask task){
        try{
            if(task.getTarget().contains("${MelneTix_Base}")){
                String target = task.getTarget().replace("${MelneTix_Base}", "");
                task.setTarget(Constants.outputPath+target);
            }else{
                task.setTarget(Constants.App_Target_Path+task.getTarget());
            }
        }catch (Exception ee){
        }
    }
}
