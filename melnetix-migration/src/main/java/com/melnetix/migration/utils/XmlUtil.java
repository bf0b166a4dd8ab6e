/*
 * Converts between XML and JAXB-bound beans: it reads a file into the Melnetix model or into a
 * bean of a given class, and writes a bean both to a string and to a file. main shows the round
 * trip by loading an input file under the working directory, appending a web app and writing the
 * result to another file.
 */
package com.melnetix.migration.utils;

import com.melnetix.migration.model.output.Apps;
import com.melnetix.migration.model.output.ObjectFactory;
import com.melnetix.migration.model.output.Melnetix;
import com.melnetix.migration.model.output.WebApp;

import cn.hutool.core.io.IoUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.StringWriter;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

import org.apache.log4j.Logger;

public class XmlUtil {
    private static final Logger logger = Logger.getLogger(XmlUtil.class);

    public static Melnetix xmlToBean(File file) throws JAXBException {
        // The context is built from ObjectFactory. Passing Melnetix.class binds the root element to
        // Melnetix whatever its tag name.
        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
        Unmarshaller um = context.createUnmarshaller();
        JAXBElement<Melnetix> jb = um.unmarshal(new StreamSource(file), Melnetix.class);
        return jb.getValue();
    }

    public static Melnetix xmlToBean(String filepath) throws JAXBException {
        File file = new File(filepath);
        return xmlToBean(file);
    }

    /**
     * t serves only for its runtime class, and the result is a new object from unmarshal. The
     * unchecked cast leaves any type mismatch to surface at the caller.
     */
    public static <T> T xmlToBean(File file, T t) throws JAXBException {
        JAXBContext context = JAXBContext.newInstance(t.getClass());
        Unmarshaller um = context.createUnmarshaller();
        t = (T) um.unmarshal(file);
        return t;
    }

    /**
     * Marshals twice. The first pass writes into the returned StringWriter before formatted output
     * is switched on, so that string is unformatted. The second pass writes formatted XML to
     * outputPath. A marshal error in the first pass happens before the file is opened.
     */
    public static <T> StringWriter beanToXml(T t, String outputPath) throws JAXBException, FileNotFoundException {
        JAXBContext context = JAXBContext.newInstance(t.getClass());
        Marshaller m = context.createMarshaller();
        StringWriter sw = new StringWriter();
        m.marshal(t, sw);
        // 设置格式化输出
        m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        FileOutputStream out = new FileOutputStream(outputPath);
        try {
            m.marshal(t, out);
        } finally {
            IoUtil.close(out);
        }
        return sw;
    }

    public static void main(String[] args) throws Exception {
        // Both paths resolve against the working directory, so they reach the module's resources
        // only when the program runs from the module root.
        String filepath = System.getProperty("user.dir") + "/src/main/resources/input/melnetix.xml";
        String outputFile = System.getProperty("user.dir") + "/src/main/resources/output/melnetix2.xml";
        File file = new File(filepath);
        Melnetix tong = new Melnetix();
        try {
            tong = XmlUtil.xmlToBean(file);
            Apps apps  = tong.getApps();
            List<WebApp> webAppList = apps.getWebApp();

            WebApp newApp = new WebApp();
            newApp.setName("iptv");
            newApp.setContextRoot("iptv");
            newApp.setLocation("${melnetix.app}/iptv");
            newApp.setVsNames("server");

            webAppList.add(newApp);
            apps.setWebApp(webAppList);
            StringWriter sw = XmlUtil.beanToXml(tong, outputFile);
            // Prints the unformatted copy, while the file holds the formatted one.
            System.out.println(sw.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
