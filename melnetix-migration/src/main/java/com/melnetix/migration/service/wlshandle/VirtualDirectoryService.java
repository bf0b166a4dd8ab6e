/*
 * Builds property entries for WebLogic virtual directory mappings. When the task is enabled,
 * dealTask rewrites the target and reads all texts of the first two selement children under
 * sxpath. It joins those texts pairwise by position and writes each joined string as a property
 * named telement under txpath. Disabled tasks return false; every other path, including a logged
 * exception, returns true.
 */
package com.melnetix.migration.service.wlshandle;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.rule.WeblogicTask;
import com.melnetix.migration.service.TaskHandle;
import com.melnetix.migration.utils.XmlFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class VirtualDirectoryService extends TaskHandle {
    private final static Logger logger = Logger.getLogger(VirtualDirectoryService.class);

    @Override
    public boolean dealTask(WeblogicTask task){
        try{
            boolean enabled = task.getEnable();
            if(!enabled){
                logger.info("wls VirtualDirectoryService task is off,task enabled="+enabled);
                return false;
            }else{
                CommonService.updateTargetPath(task);
                File in = new File(Constants.Weblogic_XML_IN);
                String[] seles = task.getSelement().split(",");
                XmlFileUtils.getNodeAttrValue(in, task.getSxpath(), task.getSattr());
                File twWebIn = new File(Constants.TW_WEB_XML_IN);

                List<String> svalueList = new ArrayList<>();

                String[] lpval = null;
                String[] upval = null;
                for(int i=0;i<seles.length;i++){
                    // The result is split on commas to give one entry per position.
                    String val = XmlFileUtils.getNodeTextAll(in, task.getSxpath(), seles[i]);
                    // Only the first two names are used: index 0 supplies the left parts and index
                    // 1 the right parts. Any further names are read but not used.
                    if(i==0){
                        lpval = val.split(",");
                    }
                    if(i==1){
                        upval = val.split(",");
                    }
                }

                if(lpval!=null){
                    for(int j=0;j<lpval.length;j++){
                        // Joins by position with plain concatenation and no separator. For
                        // example, ["x","y"] and ["1","2"] give "x1" and "y2".
                        svalueList.add(lpval[j]+upval[j]);
                    }
                }

                if(svalueList.size()>0){
                    for(int j=0;j<svalueList.size();j++){
                        String svalue = svalueList.get(j);
                        // Reads the MelneTix web input and writes to the rewritten target, one call
                        // per joined value.
                        XmlFileUtils.writeXmlPropFile(twWebIn, task.getTxpath()
                                , "property", task.getTelement(), svalue, new File(task.getTarget()),
                                true,1);
                    }
                }
            }
        }catch (Exception e){
            logger.error("wls VirtualDirectoryService dealTask error",e);
        }
        return true;
    }



}
