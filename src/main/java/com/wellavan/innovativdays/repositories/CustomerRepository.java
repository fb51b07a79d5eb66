/*
 * Spring Data derives queries from method names: one customer by last name, or a list by first
 * name, plus inherited CRUD, paging and sorting.
 */
package com.wellavan.innovativdays.repositories;

import com.wellavan.innovativdays.entities.Customer;

import java.util.List;

import org.springframework.data.repository.PagingAndSortingRepository;
import org.springframework.data.repository.query.Param;

public interface CustomerRepository extends PagingAndSortingRepository<Customer, Long> {

	Customer findOneByLastName(@Param("lastName") String lastName);
	List<Customer> findByFirstName(@Param("firstName") String firstName);
}
