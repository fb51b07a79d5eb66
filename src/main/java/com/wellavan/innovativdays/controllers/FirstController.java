/*
 * Answers greeting requests with plain string bodies, renders the home view with today's date, and
 * returns a User bean built from a login in the path.
 */
package com.wellavan.innovativdays.controllers;

import com.wellavan.innovativdays.beans.User;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.util.HtmlUtils;

@Controller
public class FirstController {

	@RequestMapping("/hello")
	@ResponseBody
	public String index(){
		return "Bienvenue aux Innovativ Days !";
	}

	@RequestMapping("/test/{name}/{count}")
	@ResponseBody
	public String test(@PathVariable String name, @PathVariable int count){
		// The name is HTML-escaped before being embedded in the response; count is bound from the
		// path as an int, so a non-numeric segment fails binding.
		return "Bienvenue aux Innovativ Days " + HtmlUtils.htmlEscape(name) + ". Nous sommes " + count + " !";
	}

	@RequestMapping("/test")
	@ResponseBody
	public String test(@RequestParam(required = false, defaultValue = "Bob") String name){
		return "Bienvenue aux Innovativ Days " + HtmlUtils.htmlEscape(name);
	}

	@RequestMapping(value = "/home", method = RequestMethod.GET)
	public String template(Model model){
		// Today's date goes into the view's time attribute as day/month/year; the returned string
		// selects the home template.
		model.addAttribute("time", new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
		return "home";
	}

	@RequestMapping(value = "/user/{login}", method = RequestMethod.GET)
	@ResponseBody
	public User user(@PathVariable String login){
		return new User(login, "Victor", "HUGO");
	}
}
