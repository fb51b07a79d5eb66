/*
 * Starts the full Spring context and drives the web endpoints through MockMvc, checking response
 * text, status codes and JSON fields. The context is shared across the tests, so the spied
 * BootClass keeps calls made during startup, and data saved by /testdata persists between requests
 * within a method. Scheduling is checked by inspecting the registered tasks rather than waiting
 * for a run.
 */
package com.wellavan.innovativdays;

import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.verify;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.wellavan.innovativdays.boot.BootClass;
import com.wellavan.innovativdays.schedule.MyJob;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockReset;
import org.springframework.boot.test.mock.mockito.SpyBean;
import org.springframework.scheduling.config.CronTask;
import org.springframework.scheduling.config.ScheduledTaskHolder;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class ApplicationTest {

	@Autowired
	private MockMvc mockMvc;

	@Autowired
	private ObjectProvider<ScheduledTaskHolder> scheduledTaskHolders;

	/**
	 * Reset NONE keeps invocations recorded at startup; the default reset after each test could
	 * clear them before the verification runs.
	 */
	@SpyBean(reset = MockReset.NONE)
	private BootClass bootClass;

	private String body(MockHttpServletRequestBuilder request) throws Exception {
		// JSON is sent as UTF-8 without a charset, which MockMvc would read as ISO-8859-1.
		return mockMvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
	}

	@Test
	void hello() throws Exception {
		mockMvc.perform(get("/hello")).andExpect(content().string("Bienvenue aux Innovativ Days !"));
	}

	@Test
	void testWithNameAndCount() throws Exception {
		// Markup in the name must come back HTML-escaped, so "<b>Ana" appears as "&lt;b&gt;Ana".
		mockMvc.perform(get("/test/{name}/{count}", "<b>Ana", 3))
				.andExpect(content().string("Bienvenue aux Innovativ Days &lt;b&gt;Ana. Nous sommes 3 !"));
		// A count of "three" cannot bind to the numeric path variable, so the request is rejected
		// with 400.
		mockMvc.perform(get("/test/Ana/three")).andExpect(status().isBadRequest());
	}

	@Test
	void testWithOptionalName() throws Exception {
		mockMvc.perform(get("/test").param("name", "<i>Ana")).andExpect(content().string("Bienvenue aux Innovativ Days &lt;i&gt;Ana"));
		// Without the name parameter the endpoint falls back to Bob.
		mockMvc.perform(get("/test")).andExpect(content().string("Bienvenue aux Innovativ Days Bob"));
	}

	@Test
	void homeShowsTodaysDate() throws Exception {
		mockMvc.perform(get("/home")).andExpect(status().isOk())
				.andExpect(content().string(containsString(new SimpleDateFormat("dd/MM/yyyy").format(new Date()))));
	}

	@Test
	void user() throws Exception {
		mockMvc.perform(get("/user/vhugo"))
				.andExpect(jsonPath("$.login").value("vhugo"))
				.andExpect(jsonPath("$.firstName").value("Victor"))
				.andExpect(jsonPath("$.lastName").value("HUGO"));
	}

	@Test
	void testDataSavesOnceAndIsFoundByFirstName() throws Exception {
		String first = body(get("/testdata"));
		// The id is matched as any run of digits because the generator chooses it; the accented
		// name depends on the UTF-8 read in body.
		assertTrue(first.matches("\\{\"id\":\\d+,\"firstName\":\"Gérard\",\"lastName\":\"BOUCHARD\"}"), first);
		// A second call returning the same body, id included, shows the customer is reused rather
		// than saved again.
		assertEquals(first, body(get("/testdata")));
		// Lookup by first name must list exactly that customer, so a duplicate save would show up
		// as a two-element array.
		assertEquals("[" + first + "]", body(get("/testdatamultiple/{firstName}", "Gérard")));
		assertEquals("[]", body(get("/testdatamultiple/{firstName}", "Victor")));
	}

	@Test
	void mailFrom() throws Exception {
		mockMvc.perform(get("/mail/from")).andExpect(content().string("noreply@innovativdays.local"));
	}

	@Test
	void myJobRunsDailyAtSeven() {
		// Looks for a cron task firing at 07:00:00 daily (second, minute, hour, day, month,
		// weekday) whose runnable text is the job class name plus ".myJobRun".
		assertTrue(scheduledTaskHolders.stream().flatMap(holder -> holder.getScheduledTasks().stream())
				.map(scheduledTask -> scheduledTask.getTask())
				.anyMatch(task -> task instanceof CronTask && "0 0 7 * * ?".equals(((CronTask) task).getExpression())
						&& task.getRunnable().toString().equals(MyJob.class.getName() + ".myJobRun")));
	}

	@Test
	void bootClassHearsContextRefresh() {
		// Passes only because the spy kept the startup refresh call.
		verify(bootClass, atLeastOnce()).contextRefreshedEvent();
	}
}
