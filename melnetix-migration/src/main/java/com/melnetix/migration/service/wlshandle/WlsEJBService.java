/*
 * Assembles EJB deployment descriptors in memory from WebLogic source files. Output documents are
 * kept in Constants.CONFIG_OUTPUT_DOCUMENT, and source bytes are cached in
 * Constants.CONFIG_INPUT_DOCUMENT, both keyed by base file name. Only the root-element branch
 * creates a document, so that task must run before the element, element-attribute and list tasks
 * for the same target. readConfigFile records in Constants.CONFIG_PARENT_PATH_NAME the folder
 * where the source was found, and output paths reuse that folder.
 */
package com.melnetix.migration.service.wlshandle;

import cn.hutool.core.util.XmlUtil;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.rule.WeblogicTask;
import com.melnetix.migration.service.TaskHandle;
import com.melnetix.migration.utils.StringUtils;
import com.melnetix.migration.utils.XmlInputStreamUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class WlsEJBService extends TaskHandle {

    private final static Logger logger = Logger.getLogger(WlsEJBService.class);

    /**
     * Source files are looked up in this order under Constants.wlsAppPath: WEB-INF, then the
     * application root, then META-INF.
     */
    private static final String[] configSearchPaths = {"WEB-INF","", "META-INF"};

    @Override
    public boolean dealTask(WeblogicTask task) {
        try{
            processByType(task);
        }catch (Exception e){
            logger.error("error in dealTask ",e);
        }
        return true;
    }

    private void processByType(WeblogicTask task) throws FileNotFoundException {
        // This is the key into the output map. For example, target "META-INF\ejb-jar.xml" gives
        // "ejb-jar".
        String targetConfigFileName = parseConfigFileName(task.getTarget());
        if(task.getType().equals(Constants.Deal_Type_RootElement)){
            // 默认根节点
            Constants.CONFIG_OUTPUT_DOCUMENT.put(targetConfigFileName, XmlUtil.createXml(task.getTelement()));
            return;
        }
        // The source is read before the type check, so element tasks that use no source value
        // still trigger the lookup and caching.
        InputStream inputStream = readConfigFile(task.getSource());
        if(task.getType().equals(Constants.Deal_Type_Element)){
            // The element type adds telement at txpath in the stored document without any source
            // value.
            XmlInputStreamUtils.writeXmlFileByDocument(Constants.CONFIG_OUTPUT_DOCUMENT.get(targetConfigFileName),
                    task.getTxpath(),task.getTelement(),generateTargetConfigFileUrl(task.getTarget()));
        }else if(task.getType().equals(Constants.Deal_Type_Ele_Attr)){
            String value = XmlInputStreamUtils.getNodeText(inputStream, task.getSxpath(), task.getSelement());
            if (!StringUtils.isNullOrEmpty(value)) {
                XmlInputStreamUtils.writeXmlFileByDocument(Constants.CONFIG_OUTPUT_DOCUMENT.get(targetConfigFileName),
                        task.getTxpath(), task.getTelement(), task.getTattr(), value,
                        generateTargetConfigFileUrl(task.getTarget()));
            }
        }else if(task.getType().equals(Constants.Deal_Type_List)){
            // Reads nested values from the source into a list of maps. The next call writes them
            // under txpath, using the same selement names.
            List<Map<String, Object>> listMaps = XmlInputStreamUtils.deepReadNodeTextByXPath(inputStream, null, task.getSxpath(), task.getSelement(),0);
            XmlInputStreamUtils.deepWriteNodeTextByXPath(Constants.CONFIG_OUTPUT_DOCUMENT.get(targetConfigFileName), listMaps, task.getTxpath(),
                    task.getTelement(),task.getTattr(), task.getSelement(),generateTargetConfigFileUrl(task.getTarget()));
        }
    }

    private InputStream readConfigFile(String configFileUrl){
        // The cache key drops the folder and the extension, so two sources with the same base name
        // share one cached entry.
        String configFileName = parseConfigFileName(configFileUrl);
        byte[] bytes = Constants.CONFIG_INPUT_DOCUMENT.get(configFileName);
        if(bytes == null){
            try{
                for (int i = 0; i < configSearchPaths.length; i++) {
                    String path = buildConfigPath(Constants.wlsAppPath, configSearchPaths[i], configFileUrl);
                    File file = new File(path);
                    if(file.exists()){
                        // This is shared static state. Later output paths use this folder, so a
                        // source found under META-INF sends its output under META-INF too.
                        Constants.CONFIG_PARENT_PATH_NAME = configSearchPaths[i];
                        InputStream inputStream = new FileInputStream(file);
                        bytes = new byte[inputStream.available()];
                        inputStream.read(bytes);
                        inputStream.close();
                        Constants.CONFIG_INPUT_DOCUMENT.put(configFileName,bytes);
                        break;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return new ByteArrayInputStream(bytes);
    }

    private String parseConfigFileName(String configFileUrl){
        // Takes the text after the first backslash up to the first dot. With no backslash, indexOf
        // gives -1 and the name starts at 0. For example, "conf\ejb-jar.xml" gives "ejb-jar", and
        // "a.b.xml" gives "a".
        return configFileUrl.substring(configFileUrl.indexOf("\\")+1,configFileUrl.indexOf("."));
    }

    private File generateTargetConfigFileUrl(String configFileUrl){
        // The output path mirrors the source layout: PROJECT_OUTPUT_PATH, then the folder recorded
        // by readConfigFile, then the task's target string. Missing parent directories are created
        // before the File is returned.
        String url = buildConfigPath(Constants.PROJECT_OUTPUT_PATH, Constants.CONFIG_PARENT_PATH_NAME, configFileUrl);
        File file = new File(url);
        File parentFile = file.getParentFile();
        if(!parentFile.exists()){
            parentFile.mkdirs();
        }
        return file;
    }

    private String buildConfigPath(String projectPath, String configParentName, String configFileName){
        String path = null;
        // An empty folder name, as for the application-root search entry, leaves out the middle
        // separator so the path has no doubled separator.
        if(StringUtils.isNullOrEmpty(configParentName)) {
            path = projectPath + File.separator +configFileName;
        }else{
            path = projectPath + File.separator + configParentName + File.separator + configFileName;
        }
        return path;
    }
}
