/*
 * Copies values from the WebLogic descriptor at Constants.Weblogic_XML_IN into a target XML file,
 * one task at a time. dealTask rewrites the task target once through updateTargetPath.
 * processByType then reads the source with XmlFileUtils according to the task type and writes to
 * the rewritten target, which serves as both the file read and the file written. Sibling services
 * also call updateTargetPath. Failures are logged, and dealTask returns true regardless.
 */
package com.melnetix.migration.service.wlshandle;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.rule.WeblogicTask;
import com.melnetix.migration.service.TaskHandle;
import com.melnetix.migration.utils.StringUtils;
import com.melnetix.migration.utils.XmlFileUtils;

import java.io.File;

import org.apache.log4j.Logger;

public class CommonService extends TaskHandle {
    private final static Logger logger = Logger.getLogger(CommonService.class);

    @Override
    public boolean dealTask(WeblogicTask task) {
        try{
            File in = new File(Constants.Weblogic_XML_IN);
            File twWebIn = new File(Constants.TW_WEB_XML_IN);
            String type = task.getType();
            // Must run before processByType, because every branch builds its File from
            // task.getTarget() and checks that name for melnetix-web.xml.
            updateTargetPath(task);
            processByType(task,in,twWebIn,type);
        }catch (Exception e){
            logger.error("error in dealTask ",e);
        }

        return true;
    }

    private void processByType(WeblogicTask task, File in, File twWebIn, String type) throws Exception{
        //type标识对应配置项为元素属性-单个节点对应多个子节点属性
        if (type.equals(Constants.Deal_Type_Ele)) {
            // Source and target element names are paired by position in their comma lists, and the
            // loop runs over the source count. For example, "a,b" with "x,y" copies the text of
            // child a into x and the text of child b into y.
            String[] eleArr = task.getSelement().split(",");
            String[] teleArr = task.getTelement().split(",");
            int len = eleArr.length;
            for (int i = 0; i < len; i++) {
                // Reads the text of child eleArr[i] under the sxpath node.
                String evalue = XmlFileUtils.getNodeText(in, task.getSxpath()
                        , eleArr[i]);
                // Empty source values are still written when the target is melnetix-web.xml, so
                // that file receives the node either way. Other targets get nothing.
                if (!StringUtils.isNullOrEmpty(evalue) || task.getTarget().endsWith("melnetix-web.xml")) {
                    XmlFileUtils.writeXmlFile(new File(task.getTarget()), task.getTxpath()
                            , teleArr[i], null, evalue,new File(task.getTarget()));
                }
            }
            //type标识对应配置项为节点属性的值-单个节点的指定属性或多个节点对应属性
        } else if (type.equals(Constants.Deal_Type_Attr)) {
            // Attributes are paired the same way: attrs[i], read from the sxpath node, is written
            // as tattrs[i] on the txpath node.
            String[] attrs = task.getSattr().split(",");
            String[] tattrs = task.getTattr().split(",");
            int len = attrs.length;
            for (int i = 0; i < len; i++) {
                String svalue = XmlFileUtils.getNodeAttrValue(in, task.getSxpath()
                        , attrs[i]);
                if (!StringUtils.isNullOrEmpty(svalue) || task.getTarget().endsWith("melnetix-web.xml")) {
                    XmlFileUtils.writeXmlFile(new File(task.getTarget()), task.getTxpath()
                            , null, tattrs[i], svalue,new File(task.getTarget()));
                }
            }
            //type标识对应配置只单个默认值
        } else if (type.equals(Constants.Deal_Type_Def)) {
            // Starts with the text of the sxpath node itself; when selement is set, the text of
            // that child replaces it.
            String dvalue = XmlFileUtils.getNodeText(in, task.getSxpath());
            if (!StringUtils.isNullOrEmpty(task.getSelement())) {
                dvalue = XmlFileUtils.getNodeText(in, task.getSxpath(), task.getSelement());
            }
            logger.info("get source ["+task.getSxpath()+"] value = "+dvalue);
            if (!StringUtils.isNullOrEmpty(dvalue) || task.getTarget().endsWith("melnetix-web.xml")) {
                // %ProjName% is substituted here because this class's updateTargetPath leaves
                // txpath untouched.
                XmlFileUtils.writeXmlFile(new File(task.getTarget())
                        , task.getTxpath().replace("%ProjName%",Constants.Migration_ProjName)
                        , task.getTelement(), task.getTattr(), dvalue, new File(task.getTarget()));
            }
        } else if (type.equals(Constants.Deal_Type_Tprop)) {
            // Uses the same positional pairing as the element branch, but each value is written as
            // a property entry named teleArr[i] under txpath instead of as a plain element.
            String[] eleArr = task.getSelement().split(",");
            String[] teleArr = task.getTelement().split(",");
            int len = eleArr.length;
            for (int i = 0; i < len; i++) {
                String evalue = XmlFileUtils.getNodeText(in, task.getSxpath()
                        , eleArr[i]);
                if (!StringUtils.isNullOrEmpty(evalue) || task.getTarget().endsWith("melnetix-web.xml")) {
                    XmlFileUtils.writeXmlPropFile(new File(task.getTarget()), task.getTxpath()
                            , "property", teleArr[i], evalue, new File(task.getTarget()),
                            true, 0);
                }
            }
        } else if (type.equals(Constants.Deal_Type_Eles)) {
            // Reads one value through getNodeNameValue for selement under sxpath, which is then
            // written as a single property named telement.
            String value = XmlFileUtils.getNodeNameValue(in, task.getSxpath()
                    , task.getSelement());
            // Unlike the branches above, an empty value is never written here, even for
            // melnetix-web.xml.
            if (!StringUtils.isNullOrEmpty(value)) {
                XmlFileUtils.writeXmlPropFile(new File(task.getTarget()), task.getTxpath()
                        , "property", task.getTelement(), value,
                        new File(task.getTarget()), true,
                        0);
            }
        }
    }

    /**
     * Shared by the other WebLogic services. A target containing ${MelneTix_Base} goes under
     * Constants.outputPath; any other target goes under Constants.App_Target_Path. Each call
     * prefixes again, so call it only once per task.
     */
    public static void updateTargetPath(WeblogicTask task) {
        try {
            if (task.getTarget().contains("${MelneTix_Base}")) {
                String target = task.getTarget().replace("${MelneTix_Base}", "");
                task.setTarget(Constants.outputPath + target);
            } else {
                task.setTarget(Constants.App_Target_Path + task.getTarget());
            }
        } catch (Exception ee) {
            // Errors, such as a null target, are logged together with the task, and the target
            // keeps its previous value.
            logger.error("CommonService updateTargetPath -->"+task.toString(),ee);
        }
    }
}
