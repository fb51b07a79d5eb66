/*
 * Serves customer data as JSON-style response bodies through the injected CustomerRepository: one
 * endpoint fetches or creates a fixed customer, another lists customers matching a first name.
 */
package com.wellavan.innovativdays.controllers;

import com.wellavan.innovativdays.entities.Customer;
import com.wellavan.innovativdays.repositories.CustomerRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class DataController {

	@Autowired
	protected CustomerRepository customerRepository;

	@RequestMapping("/testdata")
	@ResponseBody
	public Customer testData(){
		Customer customer = customerRepository.findOneByLastName("BOUCHARD");
		// A missing record is created and saved, so later calls find the stored customer rather
		// than building a new one.
		if(customer == null){
			customer = new Customer("Gérard", "BOUCHARD");
			customerRepository.save(customer);
		}
		return customer;
	}

	@RequestMapping("/testdatamultiple/{firstName}")
	@ResponseBody
	public List<Customer> testDataMultiple(@PathVariable String firstName){
		return customerRepository.findByFirstName(firstName);
	}
}
