/*
 * Migrates applications declared as Host and Context elements in the XML file at
 * Constants.TomcatServerXML into web-app entries of the Melnetix model, and copies or unpacks each
 * application into outputPath/deployment along the way. dealTask drives the run: it reads the
 * model and calls ApplicationConfiguration to append web-apps. It then calls hotDeployment and
 * compression to switch those features off, writes the model to melnetix.xml and deletes the .war
 * entries left in deployment. ApplicationConfiguration first handles each Context, then scans
 * deployment and adds a default web-app for every directory that no Context produced. State is
 * shared through static lists and flags on Constants and through the static containId field, and
 * nothing in this class clears them.
 */
package com.melnetix.migration.service.handle;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.model.input.Context;
import com.melnetix.migration.model.input.Host;
import com.melnetix.migration.model.output.Apps;
import com.melnetix.migration.model.output.CompressLogService;
import com.melnetix.migration.model.output.HotDeploy;
import com.melnetix.migration.model.output.HttpListener;
import com.melnetix.migration.model.output.Melnetix;
import com.melnetix.migration.model.output.WebApp;
import com.melnetix.migration.rule.MigrationTask;
import com.melnetix.migration.service.TaskHandle;
import com.melnetix.migration.utils.CopyUtils;
import com.melnetix.migration.utils.CopyWarUtils;
import com.melnetix.migration.utils.Dom4jUtil;
import com.melnetix.migration.utils.PrintUtils;
import com.melnetix.migration.utils.UnJar;
import com.melnetix.migration.utils.XmlUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Task handler that turns Host and Context declarations into web-app entries and deployment
 * directories, then turns off hot deployment and HTTP compression in the same model before it is
 * written out.
 */
public class HostService  extends TaskHandle{

    private static final Logger logger = Logger.getLogger(HostService.class) ;

    /**
     * Built once per instance from Constants.outputPath when the object is created, so outputPath
     * must already be set by then; a later change to outputPath does not move the output file.
     */
    String outputFile = Constants.outputPath + File.separator + "conf" + File.separator + "melnetix.xml";
    /**
     * Set to true in dealTask when the first existing web-app in the model has a non-blank id,
     * after which new web-apps get their name as id. It is static and only ever set to true in
     * this class, so it stays true for every later call in the same JVM.
     */
    private static  boolean containId = false;

    /**
     * Returns false when getRootElement throws a DocumentException or when any exception is thrown
     * while building, writing or cleaning up, and true otherwise; errors are printed, not
     * rethrown. compression and hotDeployment catch their own exceptions, so they never cause a
     * false result.
     */
    @Override
    public boolean dealTask(MigrationTask task) {
        // 获取Context字段数据列表
        String source1 = Constants.TomcatServerXML;
        try {
            Element rootElement = getRootElement(source1);
            ArrayList<Context> contList = new ArrayList<>();
            try {
            // Collects every Context element with its docBase, path, cacheMaxSize and description
            // attributes into contList; ApplicationConfiguration reads the Contexts again per Host
            // from the same file.
            Dom4jUtil.getNodes(rootElement, "Context", "docBase,path,cacheMaxSize,description", contList, Context.class);

            Melnetix tong = getMelnetix();
            Apps apps = tong.getApps();
            List<WebApp> webApps = apps.getWebApp();
                // Only the first existing web-app is inspected: if it carries an id, every web-app
                // added in this run is given an id as well.
                if(webApps.size()>0){
                    WebApp webApp = webApps.get(0);
                    String id = webApp.getId();
                    if(StringUtils.isNotBlank(id)){
                        containId = true;
                    }
                }

                // Must run before setMelnetix and beanToXml because it appends the new web-apps to
                // apps; it also fills deployment, which the loop below then clears of .war
                // entries.
                ApplicationConfiguration(contList, apps);

                //热部署
                hotDeployment(tong);
                //压缩
                compression(tong);

            // The model is stored back and serialised only after all three changes, so
            // melnetix.xml carries the new web-apps, the disabled hot deploy and the compression
            // setting together.
            setMelnetix(tong);
            XmlUtil.beanToXml(tong, outputFile);
                // 将deployment目录下的war包删除
                String melnetixWebappsPath = Constants.outputPath+ "/deployment";
                File file1 = new File(melnetixWebappsPath);

                // list() returns null when deployment does not exist, and the loop condition
                // guards against that.
                String[] filePath1 = file1.list();

                for(int j=0;filePath1!=null && j<filePath1.length;j++){
                    String fileName = new File(melnetixWebappsPath + File.separator + filePath1[j]).getName();
                    // The test is contains, not endsWith, so a name such as "shop.war.bak" is
                    // deleted as well as "shop.war". This runs after the XML is written;
                    // ApplicationConfiguration already skipped these entries when adding web-apps.
                    if(fileName.contains(".war")){
                        String path = Constants.outputPath+ "/deployment/"+ fileName;
                        File file = new File(path);
                        file.delete();
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } catch (DocumentException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Sets compression to "off" in the http options of each listener named "tong-http-listener" in
     * the server's web container, leaving the other listeners as they are. Any exception, such as
     * a missing server or web container or a listener with a null name, is logged and swallowed.
     * That stops the loop at that listener but does not fail the task.
     */
    private void compression(Melnetix tong) {
        try {
            logger.info("Turning off compression on the HTTP channel that the application is accessing");
            List<HttpListener> httpListenerList = tong.getServer().getWebContainer().getHttpListener();
            for (HttpListener httpListener : httpListenerList) {
                if(httpListener.getName().equals("tong-http-listener")){
                    httpListener.getHttpOptions().setCompression("off");
                }
            }
        } catch (Exception e) {
            logger.error("Error turning off the compression function of the HTTP channel being applied");
            e.printStackTrace();
        }
    }

    /**
     * Disables the model's hot deployment. If getHotDeploy returns null, the resulting exception
     * is logged and swallowed, the model is left unchanged and the task goes on.
     */
    private void hotDeployment(Melnetix tong) {
        try {
            logger.info("The hot deployment of MelneTix is being shut down");
            HotDeploy hotDeploy = tong.getHotDeploy();
            hotDeploy.setEnabled(false);
        } catch (Exception e) {
            logger.error("Hot deployment shutdown error for MelneTix");
            e.printStackTrace();
        }
    }

    /**
     * Appends one web-app to apps for each Context whose normalised docBase name is new, and
     * copies that application's files into outputPath/deployment. It then adds default web-apps
     * for the remaining directories in deployment. Contexts are read per Host from the XML file.
     * Constants.TW_VERSION must be non-null here because equals is called on it directly.
     */
    private void ApplicationConfiguration(ArrayList<Context> contList, Apps apps) {
        Melnetix tong = getMelnetix();
        // 兼容TongWeb 6.1.5.15版本
        if(Constants.TW_VERSION.equals("6.1.5.15")){
            // Only for that exact version string is a compress-log service attached to the server.
            // Each of the three setters gets three comma-separated entries, one for each of the
            // three log directories listed in logDir.
            CompressLogService compressLogService = new CompressLogService();
                //log各种配置
            compressLogService.setLogDir("${melnetix.root}/logs,${melnetix.root}/logs/access,${melnetix.root}/logs/audit-log");
            compressLogService.setCompressObj("1,2,3");
            compressLogService.setRotationTime("1,1,1");
            compressLogService.setExecutionTime("1,1,1");
            tong.getServer().setCompressLogService(compressLogService);
        }



        // Read from a fresh getMelnetix call, while the new web-apps go into the apps argument.
        List<WebApp> melnetixWebApplist = tong.getApps().getWebApp();

        // Context roots already present in melnetix.xml go into the shared contextRootList before
        // any new web-app is appended.
        for (int i = 0; i < melnetixWebApplist.size(); i++) {
            if(StringUtils.isNotBlank(melnetixWebApplist.get(i).getContextRoot())){
                Constants.contextRootList.add(melnetixWebApplist.get(i).getContextRoot());  // 获取tongweb服务器的contextRoot
            }
        }

        // New web-apps from both the Contexts and the deployment scan are appended to this list.
        List<WebApp> webAppList = apps.getWebApp();

        String source1 = Constants.TomcatServerXML;

        // Holds the names that got a web-app from a Context in this call; the deployment scan uses
        // it to skip those directories.
        ArrayList<String> docBaseValueList = new ArrayList<>();
        try {
            Element rootElement1 = getRootElement(source1);
            ArrayList<Host> hostList = new ArrayList<>();
            try {
                // Hosts are processed in document order. Contexts are fetched for each Host by its
                // name, so a Host without a name contributes nothing.
                Dom4jUtil.getNodes(rootElement1, "Host", "appBase,autoDeploy,name", hostList, Host.class);
                if(hostList.size()>0){
                    logger.info("Adding the web-app tag to the application under the Host tag to melnetix.xml");
                    logger.debug("Host tag value");
                    logger.debug(hostList.toString());
                }
                for (Host host : hostList) {
                    if(StringUtils.isNotBlank(host.getName())){
                        List<Context> contextList = new ArrayList<>();
                        Dom4jUtil.getContext(rootElement1, "Context", "docBase,path,cacheMaxSize,description", contextList, Context.class,host.getName());

                        if(contextList.size()>0){
                            logger.info("Adding the web-app tag to the application under the Host tag with the name " + host.getName() + " to melnetix.xml");
                            logger.debug("Name is " + host.getName() + "'s Host tag and the Context tag is taken");
                            logger.debug(contextList.toString());
                        }
                        for (Context con : contextList) {  // 提取容器中的docBase字段
                            if(con.getDocBase()!=null){
                                // Normalises docBase to a bare application name: backslashes
                                // become slashes, a trailing .war is cut and only the last segment
                                // is kept. Example: "D:\apps\shop.war" becomes "D:/apps/shop.war",
                                // then "D:/apps/shop", then "shop". A docBase ending in "/" gives
                                // an empty name, which gets no web-app at the isNotBlank check
                                // below.
                                String docBasePath = con.getDocBase().replaceAll("\\\\", "/").replaceAll("//", "/");
                                if(docBasePath.endsWith(".war")){
                                    int len = docBasePath.length();
                                    docBasePath = docBasePath.substring(0, len-4);
                                }
                                if(docBasePath.contains("/")){  // 处理docBase路径，将类似/home/test1修改为test1
                                    docBasePath = docBasePath.substring(docBasePath.lastIndexOf("/")+1);
                                }
                                // Names are checked against a static list shared across all Hosts.
                                // A repeated name only prints a tip and copies nothing, and it
                                // then meets the webappNameList check below, where the earlier
                                // Context of that name has already been recorded.
                                if(Constants.contextApplyNameList.contains(docBasePath)){
                                    logger.info("Tips:Application " + docBasePath + " has the same name, so you need to handle the same name problem manually");
                                    // The same tip goes to PrintUtils.language with an English
                                    // text and an escaped alternative text.
                                    PrintUtils.language("Tips:Application " + docBasePath + " has the same name, so you need to handle the same name problem manually","\u63d0\u793a\uff1a\u9047\u5230\u5e94\u7528" + docBasePath + "\u540c\u540d\uff0c\u9700\u8981\u624b\u52a8\u5904\u7406\u540c\u540d\u95ee\u9898");
                                }else{
                                    Constants.contextApplyNameList.add(docBasePath);
                                    // A blank appBase or "webapps" is the default case. Here
                                    // docBasePath is a bare name with no slash, so docBaseFile and
                                    // sFile are resolved against the JVM's working directory, not
                                    // against any appBase.
                                    if(StringUtils.isBlank(host.getAppBase()) || host.getAppBase().equals("webapps")){
                                        String s = docBasePath + ".war";

                                        File sFile = new File(s);
                                        File docBaseFile = new File(docBasePath);
                                        // A path of "/" or a blank path marks a root Context. wp
                                        // is set to 1 and is not reset in this class, which later
                                        // makes a scanned ROOT directory get the context root
                                        // "/ROOT".
                                        if((StringUtils.isNotBlank(con.getPath()) && con.getPath().equals("/")) || StringUtils.isBlank(con.getPath())){
                                            Constants.wp = 1;  // 1表示Context标签的path值为"/"或为空
                                        }
                                        // Neither "name" nor "name.war" exists in the working
                                        // directory, so the source is looked up under inputPath by
                                        // the last segment of path, or ROOT for a root Context.
                                        // Example: path "/shop/v1" gives inputPath/v1. If that
                                        // directory is missing, inputPath/v1.war is unpacked
                                        // instead, and if neither exists nothing is copied, though
                                        // a web-app is still added.
                                        if(!docBaseFile.exists() && !sFile.exists()){
                                            String applyPath = "";
                                            // 拿path
                                            if(StringUtils.isNotBlank(con.getPath()) && con.getPath().startsWith("/") && !con.getPath().equals("/")){
                                                String pathValue = con.getPath().substring(con.getPath().lastIndexOf("/") + 1);
                                                applyPath = Constants.inputPath + File.separator + pathValue;
                                            }else{
                                                applyPath = Constants.inputPath + File.separator + "ROOT"; //Tomcat应用的根目录路径
                                            }
                                            File file = new File(applyPath);
                                            String twApplyPath = Constants.outputPath + "/deployment/" + docBasePath;//Tomcat应用迁移到deployment目录下
                                            if(file.exists()){
                                                // The target directory is named after docBase, not
                                                // path, so it matches the location written into the
                                                // web-app below.
                                                CopyUtils.copyDir(applyPath, twApplyPath);

                                            }else{
                                                String warPath = applyPath + ".war";
                                                File warFile = new File(warPath);
                                                if(warFile.exists()){
                                                    InputStream is = new BufferedInputStream(new FileInputStream(warPath));
                                                    UnJar.unZip(is,twApplyPath);
                                                }
                                            }
                                        }else{
                                            String docBase = docBasePath;
                                            if(docBase.contains("/")){
                                                docBase = docBase.substring(docBasePath.lastIndexOf("/") + 1);
                                            }

                                            // 拿path
                                            String path = "";
                                            // path holds the last segment of a non-root path, and
                                            // stays empty for "/" or a blank path.
                                            if(StringUtils.isNotBlank(con.getPath()) && con.getPath().startsWith("/") && !con.getPath().equals("/")){
                                                path = con.getPath().substring(con.getPath().lastIndexOf("/") + 1);
                                            }
                                            String applyPath = "";
                                            String twApplyPath = "";
                                            // When docBase differs from the last segment of path,
                                            // the source is looked up in inputPath under the path
                                            // name. When they match, or path is "/" or empty, the
                                            // docBase value itself is used as the source path,
                                            // minus ".war". Example: docBase "/opt/apps/shop.war"
                                            // with path "/shop" gives the source "/opt/apps/shop".
                                            if(StringUtils.isNotBlank(path) && !docBase.equals(path)){
                                                applyPath = Constants.inputPath + File.separator + path;
                                            }else{
                                                applyPath = con.getDocBase();
                                                if(applyPath.endsWith(".war")){
                                                    int len = applyPath.length();
                                                    applyPath = applyPath.substring(0, len-4);
                                                }
                                            }
                                            twApplyPath = Constants.outputPath + "/deployment/" + docBase;  //Tomcat应用迁移到deployment目录下
                                            File applyFile = new File(applyPath);
                                            if(applyFile.exists()){
                                                CopyUtils.copyDir(applyPath, twApplyPath);
                                            }else{
                                                // The fallback uses the raw docBase and adds .war
                                                // when it contains no ".war" at all; a relative
                                                // docBase is again resolved against the working
                                                // directory.
                                                String warPath = con.getDocBase();
                                                if (!warPath.contains(".war")) {
                                                    warPath = warPath + ".war";
                                                }
                                                File warFile = new File(warPath);
                                                if(warFile.exists()){
                                                    InputStream is = new BufferedInputStream(new FileInputStream(warPath));
                                                    UnJar.unZip(is,twApplyPath);
                                                }
                                            }
                                        }
                                    }else{
                                        // 直接去拿Host appBase拼，拿到直接用绝对路径，拿不到去输入目录下拿
                                        String appBasePath = host.getAppBase();

                                        File appBaseFile = new File(appBasePath);
                                        String s = docBasePath + ".war";

                                        File sFile = new File(s);
                                        File docBaseFile = new File(docBasePath);
                                        if(!docBaseFile.exists() && !sFile.exists()){
                                            String docBase = docBasePath;
                                            if (docBase.contains("/")){
                                                docBase = docBase.substring(docBasePath.lastIndexOf("/") + 1);
                                            }
                                            String applyPath = "";
                                            // 拿path
                                            if(!( StringUtils.isBlank(con.getPath()) || (StringUtils.isNotBlank(con.getPath()) && con.getPath().equals("/")) )){
                                                String path = con.getPath().substring(con.getPath().lastIndexOf("/") + 1);
                                                if(!path.equals(docBase)){
                                                    if(appBaseFile.exists()){
                                                        applyPath =  (host.getAppBase() + "/" + path).replaceAll("\\\\", "/").replaceAll("//", "/") ;
                                                    }else{
                                                        applyPath = (Constants.inputPath + "/" + path).replaceAll("\\\\", "/").replaceAll("//", "/") ;
                                                    }
                                                }else{
                                                    if(appBaseFile.exists()){
                                                        applyPath = (host.getAppBase() + "/" + docBase).replaceAll("\\\\", "/").replaceAll("//", "/");
                                                    }else{
                                                        applyPath = (Constants.inputPath + "/" + docBase).replaceAll("\\\\", "/").replaceAll("//", "/") ;
                                                    }
                                                }
                                            }else{
                                                if(appBaseFile.exists()){
                                                    applyPath = (host.getAppBase() + "/ROOT").replaceAll("\\\\", "/").replaceAll("//", "/") ;
                                                }else{
                                                    applyPath = (Constants.inputPath + "/ROOT").replaceAll("\\\\", "/").replaceAll("//", "/") ;
                                                }
                                            }
                                            // Strips .war so that the existence check below looks
                                            // for an unpacked directory; the archive is tried
                                            // separately in the fallback.
                                            if(applyPath.endsWith(".war")){

                                                int len = applyPath.length();
                                                applyPath = applyPath.substring(0, len-4);
                                            }
                                            String twApplyPath = (Constants.outputPath + "/deployment/" + docBase).replaceAll("\\\\", "/").replaceAll("//", "/");  //Tomcat应用迁移到deployment目录下
                                            File applyFile = new File(applyPath);
                                            if(applyFile.exists()){
                                                File twApplyFile = new File(twApplyPath);
                                                CopyUtils.copyDir(applyPath, twApplyPath);
                                            }else{
                                                // The archive fallback joins the raw docBase onto
                                                // appBase, or onto inputPath when appBase is
                                                // missing, and ensures a .war suffix. Example:
                                                // appBase "/srv/apps" and docBase "shop" give
                                                // "/srv/apps/shop.war".
                                                String warPath = "";
                                                String hostPath = host.getAppBase();
                                                File hostFile = new File(hostPath);
                                                if(hostFile.exists()){
                                                    warPath = (host.getAppBase() + "/" + con.getDocBase()).replaceAll("\\\\", "/").replaceAll("//", "/");
                                                }else{
                                                    warPath = (Constants.inputPath + "/" + con.getDocBase()).replaceAll("\\\\", "/").replaceAll("//", "/");
                                                }
                                                if (!warPath.endsWith(".war")) {
                                                    warPath = warPath + ".war";
                                                }
                                                File warFile = new File(warPath);
                                                if(warFile.exists()){
                                                    InputStream is = new BufferedInputStream(new FileInputStream(warPath));
                                                    UnJar.unZip(is,twApplyPath);
                                                }
                                            }
                                        }else{
                                            String docBase = docBasePath;
                                            if(docBase.contains("/")){
                                                docBase = docBase.substring(docBasePath.lastIndexOf("/") + 1);
                                            }
                                            String applyPath = "";
                                            // 拿path
                                            if(!( StringUtils.isBlank(con.getPath()) || (StringUtils.isNotBlank(con.getPath()) && con.getPath().equals("/")) )){
                                                String path = con.getPath().substring(con.getPath().lastIndexOf("/") + 1);
                                                if(!docBase.equals(path)){
                                                    if(appBaseFile.exists()){
                                                        applyPath = (host.getAppBase() + "/" + path).replaceAll("\\\\", "/").replaceAll("//", "/") ;
                                                    }else{
                                                        applyPath = (Constants.inputPath + "/" + path).replaceAll("\\\\", "/").replaceAll("//", "/") ;
                                                    }
                                                }else{
                                                    if(appBaseFile.exists()){
                                                        applyPath = (host.getAppBase() + "/" + docBase).replaceAll("\\\\", "/").replaceAll("//", "/");
                                                    }else{
                                                        applyPath = (Constants.inputPath + "/" + docBase).replaceAll("\\\\", "/").replaceAll("//", "/") ;
                                                    }
                                                }
                                                File applyFile = new File(applyPath);
                                                String newApplyPath = Constants.outputPath + "/deployment/" + docBase;
                                                if(applyFile.exists()){
                                                    File file = new File(newApplyPath);
                                                    CopyUtils.copyDir(applyPath, newApplyPath);
                                                }else{
                                                    String warPath = con.getDocBase();
                                                    if (!warPath.contains(".war")) {
                                                        warPath = warPath + ".war";
                                                    }
                                                    File warFile = new File(warPath);
                                                    if(warFile.exists()){
                                                        InputStream is = new BufferedInputStream(new FileInputStream(warPath));
                                                        UnJar.unZip(is,newApplyPath);
                                                    }
                                                }
                                            }else{
                                                if(appBaseFile.exists()){
                                                    applyPath = (host.getAppBase() + "/ROOT").replaceAll("\\\\", "/").replaceAll("//", "/") ;
                                                }else{
                                                    applyPath = (Constants.inputPath + "/ROOT").replaceAll("\\\\", "/").replaceAll("//", "/") ;
                                                }
                                                File applyFile = new File(applyPath);
                                                if(applyFile.exists()){
                                                    String newApplyPath = Constants.outputPath + "/deployment/" + docBase;
                                                    CopyUtils.copyDir(applyPath, newApplyPath);
                                                }else{
                                                    String warPath = con.getDocBase();
                                                    if (!warPath.contains(".war")) {
                                                        warPath = warPath + ".war";
                                                    }
                                                    File warFile = new File(warPath);
                                                    String newApplyPath = Constants.outputPath + "/deployment/" + docBase;
                                                    if(warFile.exists()){
                                                        InputStream is = new BufferedInputStream(new FileInputStream(warPath));
                                                        UnJar.unZip(is,newApplyPath);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // webappNameList is static and spans all Hosts. A name already in
                                // it skips web-app creation entirely, so the same name never
                                // yields a second entry.
                                if(Constants.webappNameList.contains(docBasePath)){  // 去掉重复的元素
                                    continue;
                                }else{
                                    Constants.webappNameList.add(docBasePath);
                                }
                                // An empty name, as from a docBase ending in a slash, gets no
                                // web-app.
                                if(StringUtils.isNotBlank(docBasePath)){
                                    docBaseValueList.add(docBasePath);  // 记录已添加web-app标签的应用名称
                                    WebApp webApp = new WebApp();
                                    // An id is set only when containId is true and TW_VERSION is
                                    // non-blank; otherwise the id stays unset.
                                    if(StringUtils.isNotBlank(Constants.TW_VERSION) && containId){
                                        webApp.setId(docBasePath);
                                    }
                                    webApp.setName(docBasePath);
                                    // The ${melnetix.app} placeholders are written literally. The
                                    // location is the unpacked directory name and the original
                                    // location is the matching .war name.
                                    webApp.setOriginalLocation("${melnetix.app}/" + docBasePath+".war");
                                    webApp.setLocation("${melnetix.app}/" + docBasePath);
                                    // A blank path maps to the context root "/", the same as an
                                    // explicit "/".
                                    if(StringUtils.isNotBlank(con.getPath())){
                                        webApp.setContextRoot(con.getPath());
                                    }else{
                                        webApp.setContextRoot("/");
                                    }
                                    // Host "localhost" maps to the virtual server "server", and
                                    // any other host name is used as is.
                                    if(StringUtils.isNotBlank(host.getName())){
                                        if(host.getName().equals("localhost")){
                                            webApp.setVsNames("server");
                                        }else{
                                            webApp.setVsNames(host.getName());
                                        }
                                    }

                                    // cacheMaxSize is carried over only when MelnetixDefaultVersion
                                    // is 7. Long.valueOf throws on a non-numeric value, and that
                                    // ends the Host loop.
                                    if(StringUtils.isNotBlank(con.getCacheMaxSize()) && Constants.MelnetixDefaultVersion == 7){
                                        webApp.setCacheMaxSize(Long.valueOf(con.getCacheMaxSize()));
                                    }
                                    if(StringUtils.isNotBlank(con.getDescription())){
                                        webApp.setDescription(con.getDescription());
                                    }

                                    // Fixed defaults, the same as those given to scanned
                                    // directories below; changing one set without the other makes
                                    // the two kinds of web-app differ.
                                    webApp.setIsDirectory(false);
                                    webApp.setEnabled(true);
                                    webApp.setDeployOrder(100);
                                    webApp.setObjectType("user");;
                                    webApp.setJspCompile(false);
                                    webApp.setDtdValidate(false);
                                    webApp.setIsAutodeploy(false);
                                    webApp.setRetireState("none");
                                    webApp.setRetireStrategy("nature");
                                    webApp.setRetireTimeout(0);
                                    webApp.setVersionSerialNumber(1);
                                    webApp.setDelegate(false);
                                    webAppList.add(webApp);
                                }
                            }

                        }
                    }
                }

                //  将输入目录下的tomcat应用拷贝到输出的deployment目录下
                String tomcatAppPath = Constants.inputPath;
                String twDeployPath = Constants.outputPath+ "/deployment";
                // Runs after every Host, so whatever it places in deployment is seen by the scan
                // below and gets a default web-app unless its name is in docBaseValueList.
                CopyWarUtils.migrationWar(tomcatAppPath, twDeployPath);
            } catch (Exception e) {
                // Any exception in the Host loop ends processing of all remaining Hosts and
                // Contexts and skips the war copy above. A non-numeric cacheMaxSize does this.
                // The deployment scan below still runs.
                e.printStackTrace();
            }
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        //获取deployment目录下的所有名称
        String twDeploymentPath = Constants.outputPath + "/deployment";
        File file = new File(twDeploymentPath);
        // The deployment directory is missing when no application was copied; list() then
        // returns null and there is nothing to add.
        String[] filePath = file.list();
        // Candidates for default web-apps are the entries in deployment whose names contain no
        // ".war".
        List<String> rootDirWebappsList = new ArrayList<>();
        for (int i = 0; filePath != null && i < filePath.length; i++) {
            String fileName = new File(twDeploymentPath + File.separator + filePath[i]).getName();
            // Names containing ".war" are skipped, so packed archives never become web-apps.
            // dealTask deletes them after melnetix.xml is written.
            if(!fileName.contains(".war")){   //排除war包
                rootDirWebappsList.add(fileName);
            }
        }
        List<String> list = new ArrayList<>();
        for (int k = 0; k < rootDirWebappsList.size(); k++) {  //遍历deployment目录的所有名称
            String webapps = rootDirWebappsList.get(k);
            // Keeps only the names without a Context web-app from this call. Example: if
            // deployment holds "shop", "ROOT" and "shop.war" and docBaseValueList is ["shop"],
            // then "shop.war" was excluded above and list becomes ["ROOT"].
            if (!docBaseValueList.contains(webapps)) {
                list.add(webapps);
            }
        }
        for (String string : list) {
            // The leftover names are also recorded in the static Constants.WarList.
            Constants.WarList.add(string);
        }
        if(list.size()>0){
            logger.info("Adding web-app tags to unmigrated applications under webapps to melnetix.xml");
        }
        for (String string : list) {
            WebApp webApp = new WebApp();
            //逐个添加web-app
            String docBaseValue2 = string.substring(string.lastIndexOf("\\") + 1);
            if(StringUtils.isNotBlank(docBaseValue2)){
                if(StringUtils.isNotBlank(Constants.TW_VERSION) && containId){
                    webApp.setId(docBaseValue2);
                }
                webApp.setName(docBaseValue2);
                webApp.setOriginalLocation("${melnetix.app}/"  + docBaseValue2+".war");
                webApp.setLocation("${melnetix.app}/" +  docBaseValue2);
                // A scanned ROOT normally serves "/". When wp is 1, a root Context was seen under
                // a default appBase and its web-app takes "/", so ROOT moves to "/ROOT" and the
                // two do not share one root.
                if(docBaseValue2.equals("ROOT")){
                    if(Constants.wp == 1){
                        webApp.setContextRoot("/ROOT");
                    }else{
                        webApp.setContextRoot("/");
                    }
                }else{
                    // Other directories get "/" plus their name, so "shop" gets "/shop".
                    webApp.setContextRoot("/" + docBaseValue2);
                }
                // Scanned directories come from no Host, so each is bound to "server".
                webApp.setVsNames("server");
                webApp.setIsDirectory(false);
                webApp.setEnabled(true);
                webApp.setDeployOrder(100);
                webApp.setObjectType("user");;
                webApp.setJspCompile(false);
                webApp.setDtdValidate(false);
                webApp.setIsAutodeploy(false);
                webApp.setRetireState("none");
                webApp.setRetireStrategy("nature");
                webApp.setRetireTimeout(0);
                webApp.setVersionSerialNumber(1);
                webApp.setDelegate(false);
                webAppList.add(webApp);
            }

        }

    }


}
