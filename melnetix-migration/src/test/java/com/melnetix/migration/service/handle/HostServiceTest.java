/*
 * Checks that HostService.dealTask returns false when the output folder has no conf/melnetix.xml,
 * using the normal Tomcat sample as input.
 */
package com.melnetix.migration.service.handle;

import static org.junit.jupiter.api.Assertions.assertFalse;

import com.melnetix.migration.config.Constants;
import com.melnetix.migration.rule.MigrationTask;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import cn.hutool.core.io.FileUtil;

class HostServiceTest {

	@TempDir
	Path tmp;

	@Test
	void reportsFailureWhenMelnetixXmlCannotBeRead() {
		File in = tmp.resolve("in").toFile();
		FileUtil.copyContent(new File("src/test/resources/tomcat"), in, true);
		// the output folder lacks conf/melnetix.xml
		Constants.inputPath = in.getPath();
		// The out folder is never created here.
		Constants.outputPath = tmp.resolve("out").toFile().getPath();

		assertFalse(new HostService().dealTask(new MigrationTask()));
	}
}
