/*
 * JPA entity storing a customer's first and last name under a generated numeric id; Lombok adds
 * accessors and the no-argument constructor JPA needs.
 */
package com.wellavan.innovativdays.entities;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Data
@NoArgsConstructor
public class Customer {

	@Id
	@GeneratedValue
	private Long id;
	private String firstName;
	private String lastName;

	/**
	 * Leaves id null so persistence assigns it on save.
	 */
	public Customer(String firstName, String lastName){
		this.firstName = firstName;
		this.lastName = lastName;
	}
}
